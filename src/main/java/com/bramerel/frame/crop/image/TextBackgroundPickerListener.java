package com.bramerel.frame.crop.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The picked colour is stored so the opacity bar can reuse its RGB.
 */
class TextBackgroundPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CropPhotoPortActivity activity;

	TextBackgroundPickerListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textBackgroundColor = color;
		activity.textEditor.setBackgroundColor(color);
	}
}
