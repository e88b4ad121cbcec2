/*
 * Touch listener that ends tutorial step 4; AlphaSeekBarListener installs it on layoutBg4. Any
 * touch re-enables every toolbar button, hides all hint labels and layoutBg4, then shows layoutBg5
 * with the more-images label. layoutBg5 gets a TutorialDismissTouchListener, which hides it on the
 * next touch.
 */
package com.bramerel.frame.blender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TutorialStepTouchListener implements android.view.View.OnTouchListener {
    final AlphaSeekBarListener parentListener;

    TutorialStepTouchListener(AlphaSeekBarListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Undoes the disabling that AlphaSeekBarListener applied when step 4 began.
        PhotoBlenderActivity.textureButton.setEnabled(true);
        PhotoBlenderActivity.addImageButton.setEnabled(true);
        PhotoBlenderActivity.adjustButton.setEnabled(true);
        PhotoBlenderActivity.resetButton.setEnabled(true);
        PhotoBlenderActivity.deleteButton.setEnabled(true);
        PhotoBlenderActivity.saveButton.setEnabled(true);

        PhotoBlenderActivity.backgroundLabel.setVisibility(View.GONE);
        PhotoBlenderActivity.addImageLabel.setVisibility(View.GONE);
        PhotoBlenderActivity.mixerLabel.setVisibility(View.GONE);
        PhotoBlenderActivity.touchLabel.setVisibility(View.GONE);
        PhotoBlenderActivity.resetLabel.setVisibility(View.GONE);
        PhotoBlenderActivity.doneLabel.setVisibility(View.GONE);
        PhotoBlenderActivity.deleteLabel.setVisibility(View.GONE);
        PhotoBlenderActivity.adjustLabel.setVisibility(View.GONE);

        PhotoBlenderActivity.layoutBg4.setVisibility(View.GONE);
        PhotoBlenderActivity.layoutBg5.setVisibility(View.VISIBLE);
        PhotoBlenderActivity.moreImageLabel.setVisibility(View.VISIBLE);

        // A new dismiss listener is made on each touch; returning true keeps the touch from
        // reaching the views under layoutBg4.
        PhotoBlenderActivity.layoutBg5.setOnTouchListener(new TutorialDismissTouchListener(this));
        return true;
    }

}
