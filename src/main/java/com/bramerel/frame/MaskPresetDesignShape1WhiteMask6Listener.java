/*
 * Click handler pairing the design_shape_1 background on shapeRelative2 with white_mask_6 on
 * maskView of MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape1WhiteMask6Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape1WhiteMask6Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Clears the mask, swaps the background, then sets the new mask; the view argument is
        // ignored.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_1);
        activity.maskView.setMask(R.drawable.white_mask_6);
    }
}
