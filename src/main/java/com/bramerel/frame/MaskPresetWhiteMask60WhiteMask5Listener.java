/*
 * Click handler pairing a white_mask_60 background on shapeRelative2 with white_mask_5 on maskView
 * in MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class MaskPresetWhiteMask60WhiteMask5Listener
    implements android.view.View.OnClickListener
{

    final MyPhotoFrameActivity activity;

    MaskPresetWhiteMask60WhiteMask5Listener(MyPhotoFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Set to null first, then the new background, then white_mask_5; the clicked view is
        // ignored.
        activity.maskView.setMask(null);
        activity.shapeRelative2.setBackgroundResource(R.drawable.white_mask_60);
        activity.maskView.setMask(R.drawable.white_mask_5);
    }
}
