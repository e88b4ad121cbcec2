/*
 * Forwards each touch on its view to the activity's gesture detector and returns that detector's
 * result as the consumed flag.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class EditCropTouchListener implements View.OnTouchListener {
	final EditCropPhotoLandActivity activity;
	EditCropTouchListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouch(View v, MotionEvent event) {
		
		return activity.gestureDetector.onTouchEvent(event);
    }
}
