/*
 * Hides the crop bar and opens a full-screen dialog built from the progressbar_item_2 layout. Its
 * imgCancel view gets a DialogDismissListener that closes this same dialog.
 */
package com.bramerel.frame.crop.image;

import android.app.Dialog;
import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class HelpDialogListener implements View.OnClickListener {
    final EditCropPhotoPortActivity activity;

    HelpDialogListener(EditCropPhotoPortActivity editcropphotoportactivity) {
        this.activity = editcropphotoportactivity;
    }

    public void onClick(View arg4) {
        this.activity.cropBarScroll.setVisibility(View.GONE);
        Dialog d = new Dialog(this.activity,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        d.setContentView(R.layout.progressbar_item_2);
        // Because the dialog is cancelable, the back key also closes it, besides imgCancel.
        d.setCancelable(true);
        d.findViewById(R.id.imgCancel).setOnClickListener(
                new DialogDismissListener(this, d));
        d.show();
    }
}
