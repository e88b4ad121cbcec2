package com.bramerel.frame.crop.image;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the help dialog it was built with.
 */
class LandProgressCancelListener implements View.OnClickListener {

	final LandProgressDialogClickListener owner;
	private final Dialog dialog;

	LandProgressCancelListener(LandProgressDialogClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
