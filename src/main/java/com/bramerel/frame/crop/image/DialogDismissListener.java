/*
 * Click handler that closes the Dialog passed to its constructor; HelpDialogListener attaches it
 * to that dialog's imgCancel view.
 */
package com.bramerel.frame.crop.image;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final HelpDialogListener owner;

    DialogDismissListener(HelpDialogListener owner,
                          Dialog d) {
        this.owner = owner;
        this.dialog = d;
    }

    public void onClick(View arg2) {
        this.dialog.dismiss();
    }

    private final Dialog dialog;
}
