/*
 * Dismisses the dialog by cancelling it when its button is pressed, and nothing else is changed.
 */
package com.bramerel.frame.crop.image;

import android.content.DialogInterface;

class DeleteNoListener implements DialogInterface.OnClickListener {
	final GestureListener parent;

	DeleteNoListener(GestureListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
