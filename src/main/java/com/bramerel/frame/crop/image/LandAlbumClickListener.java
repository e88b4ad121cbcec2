package com.bramerel.frame.crop.image;

import android.content.Intent;
import android.view.View;

import com.bramerel.frame.gallery.PhotoPickerActivity;

/**
 * Opens the photo picker in landscape crop mode; its result comes back under request code 108.
 */
class LandAlbumClickListener implements View.OnClickListener {

	final CropPhotoLandActivity activity;

	LandAlbumClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, PhotoPickerActivity.class);
		intent.setType("image/*");
		intent.putExtra("cropDialog", true);
		intent.putExtra("portLand", 2);
		activity.startActivityForResult(intent, 108);
	}
}
