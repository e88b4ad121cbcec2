/*
 * Click handler that sets white_mask_58 as the background of shapeRelative2 and white_mask_1 as
 * the mask of maskView in MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetWhiteMask58WhiteMask1Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetWhiteMask58WhiteMask1Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Unlike the design_shape presets, the background here is itself a white_mask drawable;
        // the clear-then-set order is the same.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.white_mask_58);
        activity.maskView.setMask(R.drawable.white_mask_1);
    }
}
