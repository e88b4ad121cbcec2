package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Sends every touch on the landscape crop view to the activity's gesture detector.
 */
class LandCropTouchListener implements View.OnTouchListener {

	final CropPhotoLandActivity activity;

	LandCropTouchListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return activity.gestureDetector.onTouchEvent(event);
	}
}
