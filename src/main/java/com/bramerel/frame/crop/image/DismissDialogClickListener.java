/*
 * Dismisses the Dialog passed in at construction when clicked;
 * FullscreenProgressDialogClickListener attaches it to that dialog's imgCancel view.
 */
package com.bramerel.frame.crop.image;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final FullscreenProgressDialogClickListener owner;
	private final Dialog dialog;
	DismissDialogClickListener(FullscreenProgressDialogClickListener owner,Dialog dialog) {
		super();
		this.owner = owner;
		this.dialog = dialog;
	}
	@Override
    public void onClick(View v) {
            	dialog.dismiss();
           }
}
