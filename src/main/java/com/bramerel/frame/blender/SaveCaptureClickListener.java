package com.bramerel.frame.blender;

import android.graphics.Bitmap;
import android.view.View;

class SaveCaptureClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    SaveCaptureClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception is swallowed without a message, leaving the seek bar and hint hidden and
        // imageReady true.
        try {
            PhotoBlenderActivity.seekBarLayout.setVisibility(View.GONE);
            PhotoBlenderActivity.imageReady = true;
            PhotoBlenderActivity.galleryHintLayout.setVisibility(View.GONE);
            PhotoBlenderActivity.tutorialFlag = true;
            // The drawing cache is on only while the container is captured into bitmapBuffer.
            activity.imageContainer.setDrawingCacheEnabled(true);
            PhotoBlenderActivity.bitmapBuffer = Bitmap.createBitmap(activity.imageContainer.getDrawingCache());
            activity.imageContainer.setDrawingCacheEnabled(false);

            PhotoBlenderActivity.bitmapBuffer = activity.fitBitmapToScreen(PhotoBlenderActivity.bitmapBuffer);
            activity.applyBitmapAsync(PhotoBlenderActivity.bitmapBuffer);

        } catch (Exception e) {
        }
    }

}
