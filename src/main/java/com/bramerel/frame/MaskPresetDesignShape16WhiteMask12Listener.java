/*
 * Click handler pairing the design_shape_16 background on shapeRelative2 with white_mask_12 on
 * maskView of MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape16WhiteMask12Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape16WhiteMask12Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The previous mask is cleared before the background changes; the new mask is set only
        // after the background swap.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_16);
        activity.maskView.setMask(R.drawable.white_mask_12);
    }
}
