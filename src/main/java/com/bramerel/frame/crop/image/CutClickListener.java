/*
 * On click, hides the activity's cropBarScroll bar first and then opens the saved-photos dialog
 * through showSavedPhotosDialog.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class CutClickListener implements View.OnClickListener {
    final EditCropPhotoPortActivity activity;

    CutClickListener(EditCropPhotoPortActivity editcropphotoportactivity) {
        this.activity = editcropphotoportactivity;
    }

    public void onClick(View arg4) {
        this.activity.cropBarScroll.setVisibility(View.GONE);
        this.activity.showSavedPhotosDialog();
    }
}
