/*
 * Background job that decodes the image picked for cropping and then fills the crop dialog.
 * onPreExecute runs on the calling thread inside execute: it creates a new full-screen dialog,
 * stores it in the activity and shows its progress panel. doInBackground has the activity decode
 * imagePath into cropBitmap. onPostExecute puts that bitmap in the crop view, enables both buttons
 * and hides the panel.
 */
package com.bramerel.frame.gallery;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class CropLoadTask extends AsyncTask<String, Bitmap, Bitmap> {
	final PhotoPickerActivity activity;
	LinearLayout progressLayout;

	CropLoadTask(PhotoPickerActivity activity) {
		this.activity = activity;
	}

	protected Bitmap decodeCrop(String... params) {
		activity.loadBitmap(true,activity.imagePath);
		// The decoded bitmap is left in activity.cropBitmap, so the task's own result is null and
		// onCropLoaded reads the field instead of its argument.
		return null;
	}

	protected void onCropLoaded(Bitmap b) {
		// This uses the crop view and buttons that showCropDialog looked up in the dialog that
		// onPreExecute created.
		activity.cropImageView.setImageBitmap(activity.cropBitmap);
		activity.cropButton.setEnabled(true);
		activity.rotateButton.setEnabled(true);

		progressLayout.setVisibility(View.GONE);
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return decodeCrop(params);
	}

	@Override
	protected void onPostExecute(Bitmap b) {
		onCropLoaded(b);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.dialog = new Dialog(activity,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		activity.dialog.setCancelable(false);

		// Crop dialog view
		activity.dialog.setContentView(R.layout.image_crop_dialog);
		progressLayout = (LinearLayout) activity.dialog
				.findViewById(R.id.linearCropBitmap1);
		progressLayout.setVisibility(View.VISIBLE);
	}
}
