/*
 * Applies a colour confirmed in an AmbilWarna picker to the text editor's background; cancelling
 * changes nothing.
 */
package com.bramerel.frame.crop.image;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements
		AmbilWarnaDialog.OnAmbilWarnaListener {
	final EditCropPhotoLandActivity activity;
	BackgroundColorPickerListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		
		// Stored first so later opacity changes can rebuild this colour's RGB with a new alpha.
		activity.textBackgroundColor = color;
		activity.textEditor.setBackgroundColor(color);

	}

}
