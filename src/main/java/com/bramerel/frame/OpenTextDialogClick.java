package com.bramerel.frame;

import android.view.View;

/**
 * Opens the text dialog from the screen's text control.
 */
class OpenTextDialogClick implements View.OnClickListener {

    final MyPhotoFrameActivity activity;

    OpenTextDialogClick(MyPhotoFrameActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        activity.showTextDialog();
    }
}
