package com.bramerel.frame.crop.image;

import android.content.DialogInterface;

/**
 * Only closes the delete question; nothing is removed.
 */
class LandDeleteNoListener implements DialogInterface.OnClickListener {

	final LandGestureListener owner;

	LandDeleteNoListener(LandGestureListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
