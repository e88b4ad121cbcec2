/*
 * Click handler pairing the design_shape_4 background on shapeRelative2 with white_mask_7 on
 * maskView in MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape4WhiteMask7Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape4WhiteMask7Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Clear the mask, set the background, then set the new mask, in that order; the clicked
        // view is not used.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_4);
        activity.maskView.setMask(R.drawable.white_mask_7);
    }
}
