/*
 * Click listener that, on any click, asks the owning activity to show its cropped-images dialog;
 * it keeps no state of its own.
 */
package com.bramerel.frame.blender;

import android.view.View;

class ActivityActionClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    ActivityActionClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCroppedImagesDialog();
    }

}
