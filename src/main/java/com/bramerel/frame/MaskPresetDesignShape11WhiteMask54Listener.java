/*
 * On click, sets design_shape_11 as the background of the activity's shapeRelative2 and
 * white_mask_54 as the mask of its maskView.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape11WhiteMask54Listener
    implements android.view.View.OnClickListener
{

    /**
     * Kept for the listener's lifetime; maskView and shapeRelative2 are read from it at each
     * click, not at construction.
     */
    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape11WhiteMask54Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_11);
        activity.maskView.setMask(R.drawable.white_mask_54);
    }
}
