/*
 * On click, hides cropBarScroll and then opens the text dialog through showTextDialog; no other
 * activity state changes here.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class HideAndShowListener implements View.OnClickListener {
    final EditCropPhotoPortActivity activity;

    HideAndShowListener(EditCropPhotoPortActivity editcropphotoportactivity) {
        this.activity = editcropphotoportactivity;
    }

    public void onClick(View arg3) {
        activity.cropBarScroll.setVisibility(View.GONE);
        activity.showTextDialog();
    }
}
