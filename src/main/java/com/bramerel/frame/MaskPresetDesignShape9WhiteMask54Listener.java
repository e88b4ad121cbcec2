/*
 * On click, puts design_shape_9 behind shapeRelative2 and white_mask_54 on maskView of the owning
 * MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape9WhiteMask54Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape9WhiteMask54Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Same mask as the shape 7, 8, 10 and 11 presets; the mask is set to null first and set
        // again after the background changes.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_9);
        activity.maskView.setMask(R.drawable.white_mask_54);
    }
}
