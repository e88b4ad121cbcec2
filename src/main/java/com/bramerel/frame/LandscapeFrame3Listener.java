/*
 * Click handler that replaces whatever the activity's main image view shows with the third
 * landscape frame drawable.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class LandscapeFrame3Listener implements View.OnClickListener {
    final  MyPhotoFrameActivity activity;

    LandscapeFrame3Listener(MyPhotoFrameActivity myphotoframeactivity) {
        activity = myphotoframeactivity;
    }

    public void onClick(View view) {
        activity.mainImageView.setImageResource(R.drawable.landscape_imageframe_3);
    }
}
