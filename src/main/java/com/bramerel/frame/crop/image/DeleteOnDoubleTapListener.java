/*
 * Opens a Yes/No confirmation dialog on a double tap; Yes deletes the crop view's selected item
 * and No just cancels the dialog.
 */
package com.bramerel.frame.crop.image;

import android.app.AlertDialog;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.frame.editor.view.CropImageView;

/**
 * Handles a double tap only while CropImageView.itemCount is above 0. It returns true either
 * way, so the gesture is consumed.
 */
class DeleteOnDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
	final EditCropPhotoLandActivity activity;
	DeleteOnDoubleTapListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (CropImageView.itemCount > 0) {

			// Each qualifying double tap builds a new cancelable builder into
			// activity.deleteDialog, so the back key closes the dialog without deleting.
			activity.deleteDialog = new AlertDialog.Builder(activity);
			activity.deleteDialog.setMessage("Are you sure want to Delete ?");

			activity.deleteDialog.setCancelable(true);
			// Both button listeners receive this listener; the confirm path reaches the crop view
			// through its activity field.
			activity.deleteDialog.setPositiveButton("Yes", new ConfirmDeleteClickListener(this));
			activity.deleteDialog.setNegativeButton("No", new CancelDeleteClickListener(this));
			activity.deleteDialog.create().show();

		}
		return true;
	}
}
