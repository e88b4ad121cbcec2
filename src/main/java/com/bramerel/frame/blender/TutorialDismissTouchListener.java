/*
 * Touch listener for the last tutorial overlay: any touch hides layoutBg5, and returning true
 * consumes the touch so it does not reach the views underneath.
 */
package com.bramerel.frame.blender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TutorialDismissTouchListener implements android.view.View.OnTouchListener {
    final TutorialStepTouchListener parentListener;

    TutorialDismissTouchListener(TutorialStepTouchListener parentListener) {
        this.parentListener = parentListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PhotoBlenderActivity.layoutBg5.setVisibility(View.GONE);
        return true;
    }

}
