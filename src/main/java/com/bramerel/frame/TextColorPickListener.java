package com.bramerel.frame;

/**
 * Applies the colour picked in the text-colour picker to the typed text.
 */
class TextColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final MyPhotoFrameActivity activity;

    TextColorPickListener(MyPhotoFrameActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        activity.textInputView.setTextColor(color);
    }
}
