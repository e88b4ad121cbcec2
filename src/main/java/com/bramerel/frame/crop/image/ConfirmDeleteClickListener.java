/*
 * Handles the "Yes" button of the delete dialog by deleting the crop view's selected item and then
 * cancelling the dialog.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
	final DeleteOnDoubleTapListener owner;
	ConfirmDeleteClickListener(DeleteOnDoubleTapListener owner){
		this.owner=owner;
	}
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any exception from deleteSelected is caught and dropped, and dialog.cancel() is then
		// skipped.
		try {
			owner.activity.cropView.deleteSelected();
			dialog.cancel();
		} catch (Exception e) {
		}
	}
}
