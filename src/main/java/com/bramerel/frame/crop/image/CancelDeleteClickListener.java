/*
 * Handles the "No" button of the double-tap delete dialog: it only cancels the dialog and leaves
 * the selected item in place.
 */
package com.bramerel.frame.crop.image;

import android.content.DialogInterface;

class CancelDeleteClickListener implements DialogInterface.OnClickListener {
	final DeleteOnDoubleTapListener owner;
	CancelDeleteClickListener(DeleteOnDoubleTapListener owner){
		this.owner=owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		dialog.cancel();
	}
}
