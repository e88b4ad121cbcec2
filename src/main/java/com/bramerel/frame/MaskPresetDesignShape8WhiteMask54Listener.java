/*
 * Click handler pairing the design_shape_8 background on shapeRelative2 with white_mask_54 on
 * maskView in MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape8WhiteMask54Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape8WhiteMask54Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Clears the mask, swaps the background, then reapplies white_mask_54, the same mask the
        // shape 7, 9, 10 and 11 presets use.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_8);
        activity.maskView.setMask(R.drawable.white_mask_54);
    }
}
