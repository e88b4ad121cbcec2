/*
 * Passes every touch on its view to activity.gestureDetector and returns that result, which
 * decides whether the touch is consumed.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener { final EditCropPhotoPortActivity activity;
  GestureTouchListener(EditCropPhotoPortActivity activity) { this. activity= activity; }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View v, MotionEvent m) {
   return  activity.gestureDetector.onTouchEvent(m);
  }
 }
