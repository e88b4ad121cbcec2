/*
 * Click handler that applies one preset to MyPhotoFrameActivity: design_shape_10 becomes the
 * background of shapeRelative2 and white_mask_54 is set on maskView.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetDesignShape10WhiteMask54Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetDesignShape10WhiteMask54Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Clears the mask, swaps the background, then sets the new mask; white_mask_54 is also
        // used by the shape 7, 8, 9 and 11 presets.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.design_shape_10);
        activity.maskView.setMask(R.drawable.white_mask_54);
    }
}
