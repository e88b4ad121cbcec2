/*
 * Shows a confirmation alert before deleting the selected item when the portrait crop view is
 * double-tapped; the Yes and No listeners get this listener as their owner.
 */
package com.bramerel.frame.crop.image;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.frame.editor.view.CropImageView;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final CropPhotoPortActivity activity;

	GestureListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// Asks for confirmation only when there is something to delete
		if (CropImageView.itemCount > 0) {
			// The builder is kept in the activity's deleteDialog field, and each double tap
			// replaces it.
			activity.deleteDialog = new android.app.AlertDialog.Builder(activity);
			activity.deleteDialog.setMessage("Are you sure want to Delete ?");
			activity.deleteDialog.setCancelable(true);
			activity.deleteDialog.setPositiveButton("Yes", new DeleteYesListener(this));
			activity.deleteDialog.setNegativeButton("No", new DeleteNoListener(this));
			activity.deleteDialog.create().show();
		}
		// True consumes the double tap whether or not a dialog was shown.
		return true;
	}
}
