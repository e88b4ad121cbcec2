/*
 * Forwards a click on the background tab to the activity's toggleToolsPanel.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class BackgroundTabClickListener implements View.OnClickListener {
	final CropPhotoPortActivity activity;

	BackgroundTabClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.toggleToolsPanel();
	}
}
