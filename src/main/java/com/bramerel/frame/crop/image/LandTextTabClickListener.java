package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Hides the frame strip, then opens the text dialog.
 */
class LandTextTabClickListener implements View.OnClickListener {

	final CropPhotoLandActivity activity;

	LandTextTabClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageScroll.setVisibility(View.GONE);
		activity.showTextDialog();
	}
}
