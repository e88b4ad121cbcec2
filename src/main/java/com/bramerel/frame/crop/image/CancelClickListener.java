/*
 * Click handler whose only work is to forward the tap to
 * EditCropPhotoPortActivity.showBackgroundOptions.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final EditCropPhotoPortActivity activity;

    CancelClickListener(EditCropPhotoPortActivity editcropphotoportactivity) {
        this.activity = editcropphotoportactivity;
    }

    public void onClick(View arg3) {
        this.activity.showBackgroundOptions();
    }
}
