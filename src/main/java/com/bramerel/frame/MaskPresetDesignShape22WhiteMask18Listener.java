/*
 * On click, puts the design_shape_22 background on shapeRelative2 and white_mask_18 on maskView of
 * the owning activity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape22WhiteMask18Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape22WhiteMask18Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Same sequence as the other preset listeners: set the mask to null, change the
        // background, then set the new mask.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_22);
        activity.maskView.setMask(R.drawable.white_mask_18);
    }
}
