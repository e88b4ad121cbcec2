/*
 * Click listener that sets the activity's pickMode to 1 before passing drawable
 * portrait_imageframe_10 to loadFrameResource, so the mode is in place when that call runs.
 */
package com.bramerel.frame.blender;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class PortraitFrame10Listener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    PortraitFrame10Listener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickMode = 1;
        activity.loadFrameResource(R.drawable.portrait_imageframe_10);
    }

}
