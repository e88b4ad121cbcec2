/*
 * Click handler for a close button inside a dialog; it ignores the clicked view and acts on the
 * dialog passed at construction.
 */
package com.bramerel.frame.crop.image;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the dialog it was built with.
 */
class PortProgressCancelListener implements View.OnClickListener {
	final PortProgressDialogClickListener owner;
	private final Dialog dialog;

	PortProgressCancelListener(PortProgressDialogClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// Dismissing removes the dialog from the screen; the owner reference plays no part in
		// this.
		dialog.dismiss();
	}
}
