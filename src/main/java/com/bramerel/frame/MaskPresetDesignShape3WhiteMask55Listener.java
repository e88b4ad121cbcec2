/*
 * On click, puts design_shape_3 behind shapeRelative2 and white_mask_55 on maskView, both on the
 * given MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape3WhiteMask55Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape3WhiteMask55Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The mask is set to null first and replaced only after the background change; the view
        // argument is unused.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_3);
        activity.maskView.setMask(R.drawable.white_mask_55);
    }
}
