/*
 * Sets the colour picked in the colour dialog as the text colour of the portrait editor;
 * cancelling leaves the text colour as it was.
 */
package com.bramerel.frame.crop.image;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CropPhotoPortActivity activity;

	TextColorPickerListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textEditor.setTextColor(color);
	}
}
