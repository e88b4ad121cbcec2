/*
 * Saves the activity's current layout. It captures the layout and hands the bitmap to runSaveTask,
 * and it shows a retry toast when the capture is null or any exception is thrown.
 */
package com.bramerel.frame.crop.image;

import android.view.View;
import android.widget.Toast;

class SaveClickListener2 implements View.OnClickListener {
    final EditCropPhotoPortActivity activity;

    SaveClickListener2(EditCropPhotoPortActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg2) {
        try {

            // captureLayout is called twice: once for the null check and again for the bitmap
            // passed to runSaveTask.
            if (this.activity.captureLayout() != null) {
                this.activity.runSaveTask(this.activity.captureLayout());
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }
}
