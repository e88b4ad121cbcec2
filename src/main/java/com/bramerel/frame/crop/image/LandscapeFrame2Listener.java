/*
 * Click handler that sets CropPhotoLandActivity's mainImage to the landscape_imageframe_2
 * drawable; the sibling listeners cover the other numbered frames.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class LandscapeFrame2Listener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    LandscapeFrame2Listener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg3) {
        activity.mainImage
                .setImageResource(R.drawable.landscape_imageframe_2);
    }
}
