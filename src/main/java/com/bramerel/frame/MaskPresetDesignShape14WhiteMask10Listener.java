/*
 * Click handler that sets design_shape_14 as the background of shapeRelative2 and white_mask_10 as
 * the mask of maskView in MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape14WhiteMask10Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape14WhiteMask10Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The view argument is unused, so this listener gives the same result on whichever view it
        // is attached to.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_14);
        activity.maskView.setMask(R.drawable.white_mask_10);
    }
}
