/*
 * Turns a tap on a saved-photo item into a sticker. The entry's path goes into
 * AppSettings.imagePath, the file is decoded into ErasorActivity.resultBitmap and wrapped as a
 * drawable, the drawable is added to the portrait crop view, and the saved-photos dialog is
 * cancelled.
 */
package com.bramerel.frame.crop.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ErasorActivity;

class CropPortItemClickListener implements AdapterView.OnItemClickListener {
	final CropPhotoPortActivity activity;

	CropPortItemClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View v,
			final int position, final long id) {

		AppSettings.imagePath = activity.savedPhotoEntries.get(position)
				.getPath();

		// The decoded bitmap replaces whatever the static field held before; decodeFile returns
		// null when the file cannot be decoded.
		ErasorActivity.resultBitmap = BitmapFactory
				.decodeFile(AppSettings.imagePath);
		BitmapDrawable drawable = new BitmapDrawable(activity.getResources(),
				ErasorActivity.resultBitmap);

		// The sticker is placed at half the screen width and half the screen height, for example
		// 540 and 960 for a 1080x1920 screen.
		activity.cropImageView.addSticker(activity.getApplicationContext(),
				drawable, AppSettings.screenWidth / 2,
				AppSettings.screenHeight / 2);
		activity.savedPhotosDialog.cancel();
	}
}
