package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

// These click listeners switch the frame overlay of the central image
class PortraitFrame1ClickListener implements View.OnClickListener {
	/**
	 * Sets frame 1 on the central image, replacing any earlier frame rather than stacking it.
	 */
	final CropPhotoPortActivity activity;

	PortraitFrame1ClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;	
	}

	@Override
	public void onClick(View v) {
		activity.cropImageMain.setImageResource(R.drawable.portrait_imageframe_1);
	}
}
