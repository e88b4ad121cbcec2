/*
 * Click handler of the photo picker's crop button; it starts a CropImageTask for the activity.
 */
package com.bramerel.frame.gallery;

import android.view.View;

/**
 * Crops the framed picture and returns it.
 */
class CropClickListener implements View.OnClickListener {
	final PhotoPickerActivity activity;

	CropClickListener(PhotoPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A new task is made on each click because an AsyncTask instance can execute only once.
		new CropImageTask(activity).execute("abcd");
	}
}
