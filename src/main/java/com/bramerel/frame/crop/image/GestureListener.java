package com.bramerel.frame.crop.image;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.frame.editor.view.CropImageView;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final CropPhotoPortActivity activity;

	GestureListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	/**
	 * A double tap always returns true, consuming the event even when there are no items to delete.
	 */
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// Asks for confirmation only when there is something to delete
		if (CropImageView.itemCount > 0) {
			activity.actionBarHelper = new android.app.AlertDialog.Builder(activity);
			activity.actionBarHelper.setMessage("Are you sure want to Delete ?");
			activity.actionBarHelper.setCancelable(true);
			activity.actionBarHelper.setPositiveButton("Yes", new DeleteYesListener(this));
			activity.actionBarHelper.setNegativeButton("No", new DeleteNoListener(this));
			activity.actionBarHelper.create().show();
		}
		return true;
	}
}
