package com.bramerel.frame;

/**
 * Applies the colour picked in the background picker behind the typed text.
 */
class BackgroundColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final MyPhotoFrameActivity activity;

    BackgroundColorPickListener(MyPhotoFrameActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Stored, so the opacity bar can reapply the colour with a new alpha.
        activity.textBackgroundColor = color;
        activity.textInputView.setBackgroundColor(color);
    }
}
