/*
 * Click handler pairing the design_shape_12 background on shapeRelative2 with white_mask_56 on
 * maskView of the given MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape12WhiteMask56Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape12WhiteMask56Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The mask is set to null before the background changes, and the new mask is set only
        // after it; the clicked view is ignored.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_12);
        activity.maskView.setMask(R.drawable.white_mask_56);
    }
}
