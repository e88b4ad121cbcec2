/*
 * On click, applies white_mask_59 as the background of shapeRelative2 and white_mask_3 as the mask
 * of maskView on the given activity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetWhiteMask59WhiteMask3Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetWhiteMask59WhiteMask3Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Here both the background and the mask are white_mask drawables, and the mask is cleared
        // before the background changes.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.white_mask_59);
        activity.maskView.setMask(R.drawable.white_mask_3);
    }
}
