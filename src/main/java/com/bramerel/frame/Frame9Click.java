/*
 * Sets the activity's main image view to the landscape_imageframe_9 drawable on click; nothing
 * else in the activity changes.
 */
package com.bramerel.frame;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class Frame9Click implements View.OnClickListener {

    final MyPhotoFrameActivity activity;

    Frame9Click(MyPhotoFrameActivity myphotoframeactivity) {
        activity = myphotoframeactivity;
    }

    @Override
    public void onClick(View view) {
        activity.mainImageView.setImageResource(R.drawable.landscape_imageframe_9);
    }
}
