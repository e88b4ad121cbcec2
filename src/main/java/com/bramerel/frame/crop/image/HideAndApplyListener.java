/*
 * On click, hides cropBarScroll and then opens the sticker dialog through showStickerDialog; no
 * other activity state changes here.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class HideAndApplyListener implements View.OnClickListener {
    final EditCropPhotoPortActivity activity;

    HideAndApplyListener(EditCropPhotoPortActivity editcropphotoportactivity) {
        this.activity = editcropphotoportactivity;
    }

    public void onClick(View arg3) {
        activity.cropBarScroll.setVisibility(View.GONE);
        activity.showStickerDialog();
    }
}
