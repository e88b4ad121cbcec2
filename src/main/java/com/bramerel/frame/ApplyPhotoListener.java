/*
 * Click handler that asks the activity to capture its main layout and applies a capture in the
 * background, or shows a retry toast when the capture comes back null.
 */
package com.bramerel.frame;

import android.view.View;
import android.widget.Toast;

class ApplyPhotoListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    ApplyPhotoListener(MyPhotoFrameActivity myphotoframeactivity) {
        activity = myphotoframeactivity;
    }

    public void onClick(View view) {
        // Any exception from capturing or applying is swallowed, so a failing click changes
        // nothing on screen.
        try {
            if (activity.captureMainLayout() != null) {
                activity.applyBitmapInBackground(activity.captureMainLayout());
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT)
                .show();
            }
        } catch (Exception e) {

        }
    }

}
