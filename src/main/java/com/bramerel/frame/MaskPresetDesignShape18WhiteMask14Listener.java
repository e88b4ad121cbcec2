/*
 * Click handler that puts design_shape_18 behind shapeRelative2 and white_mask_14 on maskView in
 * MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape18WhiteMask14Listener
    implements android.view.View.OnClickListener
{

    /**
     * Activity whose maskView and shapeRelative2 fields are looked up afresh on each click rather
     * than captured once.
     */
    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape18WhiteMask14Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_18);
        activity.maskView.setMask(R.drawable.white_mask_14);
    }
}
