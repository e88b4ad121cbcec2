package com.bramerel.frame.crop.image;

import android.content.DialogInterface;

/**
 * Removes the selected item of the landscape crop view. If removal throws, the dialog stays.
 */
class LandDeleteYesListener implements DialogInterface.OnClickListener {

	final LandGestureListener owner;

	LandDeleteYesListener(LandGestureListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			owner.activity.cropImageView.deleteSelected();
			dialog.cancel();
		} catch (Exception e) {
		}
	}
}
