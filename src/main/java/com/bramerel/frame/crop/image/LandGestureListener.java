package com.bramerel.frame.crop.image;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.frame.editor.view.CropImageView;

/**
 * A double tap asks before deleting the selected item, only while the crop view holds items. It
 * returns true either way.
 */
class LandGestureListener extends GestureDetector.SimpleOnGestureListener {

	final CropPhotoLandActivity activity;

	LandGestureListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (CropImageView.itemCount > 0) {
			activity.deleteDialog = new android.app.AlertDialog.Builder(activity);
			activity.deleteDialog.setMessage("Are you sure want to Delete ?");
			activity.deleteDialog.setCancelable(true);
			activity.deleteDialog.setPositiveButton("Yes", new LandDeleteYesListener(this));
			activity.deleteDialog.setNegativeButton("No", new LandDeleteNoListener(this));
			activity.deleteDialog.create().show();
		}
		return true;
	}
}
