/*
 * Background task of the photo picker that produces the result bitmap and closes the activity with
 * RESULT_OK. onPreExecute shows a loader and may capture the crop layout, doInBackground returns
 * that capture or loads the image itself, and onPostExecute publishes the bitmap and finishes.
 */
package com.bramerel.frame.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;

/**
 * Hands the cropped picture back to the caller through AppSettings.pickedBitmap: what the user
 * framed while the crop dialog shows, else the whole image.
 */
class CropImageTask extends AsyncTask<String, Void, Bitmap> {
	final PhotoPickerActivity activity;
	Bitmap captured;

	CropImageTask(PhotoPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.loaderDialog = new LoaderDialog(activity);
		activity.loaderDialog.setMessage("Saving...");
		activity.loaderDialog.show();
		// The capture happens here on the UI thread because views must be drawn there, and
		// doInBackground runs on a worker thread.
		if (activity.dialog != null && activity.dialog.isShowing())
			captured = PhotoPickerActivity.captureView(activity.cropLayout);
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		if (captured != null)
			return captured;
		// loadBitmap is expected to fill activity.cropBitmap from imagePath, and that field is
		// returned next.
		activity.loadBitmap(false, activity.imagePath);
		return activity.cropBitmap;
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		AppSettings.pickedBitmap = bitmap;
		activity.loaderDialog.dismiss();
		if (activity.dialog != null)
			activity.dialog.dismiss();
		// The Intent carries no data; the caller reads the bitmap from AppSettings.pickedBitmap
		// instead.
		activity.setResult(Activity.RESULT_OK, new Intent());
		activity.finish();
	}
}
