package com.bramerel.frame.crop.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Sets the picked colour on the text; cancel leaves it unchanged.
 */
class LandTextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final CropPhotoLandActivity activity;

	LandTextColorPickerListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textInput.setTextColor(color);
	}
}
