/*
 * On click, applies design_shape_19 as the background of shapeRelative2 and white_mask_15 as the
 * mask of maskView in the owning activity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape19WhiteMask15Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape19WhiteMask15Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The old mask is set to null first, so the new mask is applied after the background swap.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_19);
        activity.maskView.setMask(R.drawable.white_mask_15);
    }
}
