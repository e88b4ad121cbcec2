package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class CropTouchListener implements View.OnTouchListener {
	final CropPhotoPortActivity activity;

	CropTouchListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent m) {
		// Every touch goes to the gesture detector; the crop view handles it unless consumed.
		return activity.gestureDetector.onTouchEvent(m);
	}
}
