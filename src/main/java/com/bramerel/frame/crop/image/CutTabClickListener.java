/*
 * Handles a tap by hiding the activity's tool scroll bar, then calling its showSavedPhotosDialog.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class CutTabClickListener implements View.OnClickListener {
	/**
	 * The activity whose tool bar and dialog this listener drives; it is set once in the
	 * constructor.
	 */
	final CropPhotoPortActivity activity;

	CutTabClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.toolsScrollView.setVisibility(View.GONE);
		activity.showSavedPhotosDialog();
	}
}
