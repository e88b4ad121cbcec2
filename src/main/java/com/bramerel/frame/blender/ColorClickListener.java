/*
 * Opens a colour picker starting on red with alpha editing enabled; its OK result goes to
 * BackgroundColorPickListener, which paints imageContainer.
 */
package com.bramerel.frame.blender;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    ColorClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(activity, Color.RED, true, new BackgroundColorPickListener(activity)).show();
    }

}
