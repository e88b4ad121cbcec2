package com.bramerel.frame.crop.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The picked colour becomes the text background and is stored for the opacity bar.
 */
class LandTextBackgroundPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final CropPhotoLandActivity activity;

	LandTextBackgroundPickerListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textBackgroundColor = color;
		activity.textInput.setBackgroundColor(color);
	}
}
