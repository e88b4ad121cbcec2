package com.bramerel.frame.blender;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoBlenderActivity activity;

    BackgroundColorPickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour shows through the transparent parts of the base picture.
        activity.imageContainer.setBackgroundColor(color);
    }

}
