package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Hides the frame strip, then opens the saved cut-outs dialog.
 */
class LandCutTabClickListener implements View.OnClickListener {

	final CropPhotoLandActivity activity;

	LandCutTabClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageScroll.setVisibility(View.GONE);
		activity.showSavedPhotosDialog();
	}
}
