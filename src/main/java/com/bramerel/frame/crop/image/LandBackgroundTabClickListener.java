package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Hands off to the activity, which toggles the frame strip.
 */
class LandBackgroundTabClickListener implements View.OnClickListener {

	final CropPhotoLandActivity activity;

	LandBackgroundTabClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleToolsPanel();
	}
}
