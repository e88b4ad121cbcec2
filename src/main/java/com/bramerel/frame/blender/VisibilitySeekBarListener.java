package com.bramerel.frame.blender;

import android.widget.SeekBar;

class VisibilitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoBlenderActivity activity;

    VisibilitySeekBarListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Re-blurs the selected layer's edges from its unblurred bitmap. Progress set from code
        // is skipped, and so is 0, which BlurMaskFilter refuses.
        if (fromUser && progress > 0 && PhotoBlenderActivity.selectedOverlay != null
                && PhotoBlenderActivity.bitmapCache != null) {
            PhotoBlenderActivity.selectedOverlay.setImageBitmap(activity.applyBlurMask(PhotoBlenderActivity.bitmapCache, progress));
            PhotoBlenderActivity.selectedOverlay.setContentDescription("" + progress);
            activity.blurRadius = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
