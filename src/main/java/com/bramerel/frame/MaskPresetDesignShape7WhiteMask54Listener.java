/*
 * On click, sets design_shape_7 as the background of shapeRelative2 and white_mask_54 on maskView
 * of the given activity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape7WhiteMask54Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape7WhiteMask54Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // white_mask_54 is shared with the shape 8, 9, 10 and 11 presets; only the background
        // differs between them.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_7);
        activity.maskView.setMask(R.drawable.white_mask_54);
    }
}
