package com.bramerel.frame.crop.image;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the dialog it was built with, so each dialog needs its own instance.
 */
class DialogDismissListener implements View.OnClickListener {
    final HelpDialogListener owner;

    DialogDismissListener(HelpDialogListener editcropphotoport2activity,
                          Dialog d) {
        this.owner = editcropphotoport2activity;
        this.dialog = d;
    }

    public void onClick(View arg2) {
        this.dialog.dismiss();
    }

    private final Dialog dialog;
}
