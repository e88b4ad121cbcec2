/*
 * Click listener that captures the image container as a bitmap and hands it on for saving. It
 * first hides the seek bar and background panel and marks both as hidden, then snapshots the
 * container through its drawing cache, fits the bitmap to the screen through the activity and
 * passes the result to applyBitmapAsync.
 */
package com.bramerel.frame.blender;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

class SaveCaptureClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    SaveCaptureClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // On any exception nothing is saved and "Saving Failed" shows. The seek bar and hint stay
        // hidden and seekBarHidden true.
        try {
            PhotoBlenderActivity.seekBarLayout.setVisibility(View.GONE);
            PhotoBlenderActivity.seekBarHidden = true;
            PhotoBlenderActivity.backgroundPanel.setVisibility(View.GONE);
            PhotoBlenderActivity.backgroundPanelHidden = true;
            activity.imageContainer.setDrawingCacheEnabled(true);
            PhotoBlenderActivity.bitmapBuffer = Bitmap.createBitmap(activity.imageContainer.getDrawingCache());
            activity.imageContainer.setDrawingCacheEnabled(false);

            PhotoBlenderActivity.bitmapBuffer = activity.fitBitmapToScreen(PhotoBlenderActivity.bitmapBuffer);
            activity.applyBitmapAsync(PhotoBlenderActivity.bitmapBuffer);

        } catch (Exception e) {
            // The cache is disabled here as well, so it stays off when the failure happened
            // between enabling and disabling it.
            activity.imageContainer.setDrawingCacheEnabled(false);
            Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }

}
