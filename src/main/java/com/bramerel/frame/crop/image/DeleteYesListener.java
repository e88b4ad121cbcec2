/*
 * Tries to delete the selected item from the parent's crop view and then cancel the dialog. If
 * deleting throws, the dialog stays open.
 */
package com.bramerel.frame.crop.image;

import android.content.DialogInterface;

class DeleteYesListener implements DialogInterface.OnClickListener {
	final GestureListener parent;

	DeleteYesListener(GestureListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			parent.activity.cropImageView.deleteSelected();
			dialog.cancel();
		} catch (Exception e) {
		}
	}
}
