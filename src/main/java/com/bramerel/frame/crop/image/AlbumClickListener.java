/*
 * Opens PhotoPickerActivity for an image, with the extras cropDialog set to true and portLand set
 * to 1, and waits for its result.
 */
package com.bramerel.frame.crop.image;

import android.content.Intent;
import android.view.View;

import com.bramerel.frame.gallery.PhotoPickerActivity;

class AlbumClickListener implements View.OnClickListener {
	final CropPhotoPortActivity activity;

	AlbumClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, PhotoPickerActivity.class);
		intent.setType("image/*");
		intent.putExtra("cropDialog", true);
		intent.putExtra("portLand", 1);
		// The cropped pick comes back to onActivityResult under request 108.
		activity.startActivityForResult(intent, 108);
	}
}
