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
			activity.actionBarHelper = new android.app.AlertDialog.Builder(activity);
			activity.actionBarHelper.setMessage("Are you sure want to Delete ?");
			activity.actionBarHelper.setCancelable(true);
			activity.actionBarHelper.setPositiveButton("Yes", new LandDeleteYesListener(this));
			activity.actionBarHelper.setNegativeButton("No", new LandDeleteNoListener(this));
			activity.actionBarHelper.create().show();
		}
		return true;
	}
}
