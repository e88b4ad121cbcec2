/*
 * Click handler of the crop dialog's rotate button; it replaces activity.cropBitmap with a rotated
 * copy.
 */
package com.bramerel.frame.gallery;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Turns the picture in the crop dialog a quarter turn clockwise.
 */
class RotateClickListener implements View.OnClickListener {
	final PhotoPickerActivity activity;

	RotateClickListener(PhotoPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.cropBitmap == null)
			return;
		Matrix matrix = new Matrix();
		matrix.postRotate(90);
		Bitmap old = activity.cropBitmap;
		// A 90° turn swaps the sides, so 400x300 becomes 300x400; true asks for filtered sampling.
		activity.cropBitmap = Bitmap.createBitmap(old, 0, 0, old.getWidth(), old.getHeight(), matrix, true);
		activity.cropImageView.setImageBitmap(activity.cropBitmap);
		// The old bitmap is recycled only after the view shows the new one, so the view never
		// draws a recycled bitmap.
		old.recycle();
	}
}
