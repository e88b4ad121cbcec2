/*
 * Click handler that sets design shape 28 as the shape area's background and white mask 24 on the
 * mask view.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskStyle24Listener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    MaskStyle24Listener(MyPhotoFrameActivity myphotoframeactivity) {
        activity = myphotoframeactivity;
    }

    public void onClick(View view) {
        // The old mask is cleared before the background changes, and the new mask is set
        // afterwards.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_28);

        activity.maskView.setMask(R.drawable.white_mask_24);
    }
}
