/*
 * Saves a bitmap from the portrait crop screen without blocking the UI. onPreExecute shows a
 * LoaderDialog. doInBackground trims fully transparent borders and saves the image under an
 * app-name-plus-timestamp name through the activity. onPostExecute closes the loader and then
 * either records the path and opens the share screen with an interstitial, or shows a failure
 * toast. The saved flag and AppSettings.fileName carry the outcome from the worker step to the UI
 * step.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;

public class SaveCroppedPhotoTask extends AsyncTask<Void, Void, Void> {

	private Context context;
	private Bitmap bitmap;
	/**
	 * Written on the worker thread and read in finishSave; it stays false when the size check
	 * skips saving.
	 */
	private boolean saved;
	/**
	 * The size is captured in the constructor, and saving is skipped when either dimension is 0.
	 */
	private int bitmapWidth;
	private int bitmapHeight;
	final CropPhotoPortActivity activity;

	public SaveCroppedPhotoTask(CropPhotoPortActivity activity,
			Context context, Bitmap bitmap) {
		this.activity = activity;

		this.context = context;
		// The size is read right away, so a null bitmap throws here on the caller's thread.
		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap trimTransparent(Bitmap source) {
		// Bounds start inverted, with min at the full size and max at 0, so each non-empty pixel
		// pulls them inward.
		int minX = source.getWidth();
		int minY = source.getHeight();
		int maxX = 0;
		int maxY = 0;
		for (int i = 0; i < source.getWidth(); i++) {
			for (int j = 0; j < source.getHeight(); j++) {
				// Only a pixel whose whole ARGB int is 0 counts as empty; a transparent pixel with
				// non-zero colour bits is kept.
				if (source.getPixel(i, j) != 0) {
					if (minX > i) {
						minX = i;
					}
					if (minY > j) {
						minY = j;
					}
					if (maxX < i) {
						maxX = i;
					}
					if (maxY < j) {
						maxY = j;
					}
				}
			}
		}
		// For example, non-empty pixels only in columns 10..29 and rows 5..14 give a 20x10 crop
		// starting at (10, 5).
		int width = maxX - minX + 1;
		int height = maxY - minY + 1;
		// With no non-empty pixel, maxX stays 0 and minX stays the width, so width is 1 minus the
		// width (at most 0) and the source is returned unchanged.
		if (width <= 0 || height <= 0)
			return source;
		return Bitmap.createBitmap(source, minX, minY, maxX - minX + 1, maxY
				- minY + 1);
	}

	protected Void saveInBackground(Void... params) {

		if (bitmapWidth != 0 && bitmapHeight != 0) {

			// The scan calls getPixel once per pixel, so its cost grows with width times height.
			bitmap = trimTransparent(bitmap);

			// Set before saving because finishSave rebuilds the saved path from this static name:
			// the app name, an underscore and the current time in milliseconds.
			AppSettings.fileName = new StringBuilder(String.valueOf(context
					.getString(R.string.app_name))).append("_")
					.append(Calendar.getInstance().getTimeInMillis())
					.toString();

			// The boolean from saveBitmap decides which branch finishSave takes.
			saved = activity.saveBitmap("", 100, bitmap);
		}
		return null;
	}

	/**
	 * Runs on the UI thread through onPostExecute and dismisses the loader first, so the loader
	 * closes on success and failure alike.
	 */
	protected void finishSave(Void result) {
		if (activity.cropSaver != null) {
			activity.cropSaver.dismiss();
		}
		if (saved) {

			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();

			// The sharecollage value and the path below are staged in the editor and written
			// together by commit.
			activity.prefsEditor.putInt("sharecollage", 2);

			// The static path and the "path" preference hold the same string: external storage,
			// "/DCIM/", the app name, "/saved/", the file name and ".png".
			AppSettings.imagePath = Environment.getExternalStorageDirectory()
					+ "/DCIM/"
					+ activity.getApplicationContext().getResources()
							.getString(R.string.app_name) + "/" + "saved"
					+ "/" + AppSettings.fileName + ".png";

			activity.prefsEditor.putString("path", Environment
					.getExternalStorageDirectory()
					+ "/DCIM/"
					+ activity.getApplicationContext().getResources()
							.getString(R.string.app_name) + "/" + "saved"
					+ "/" + AppSettings.fileName + ".png");
			// commit writes the staged values synchronously before the share screen is started.
			activity.prefsEditor.commit();

			// The intent carries no extras; the saved path is passed only through
			// AppSettings.imagePath and the path preference.
			Intent intent = new Intent(context,
					SharePhotoActivity.class);

			context.startActivity(intent);

			activity.showInterstitialAd();
		} else {

			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(result);
	}

	/**
	 * Runs on a worker thread; all trimming and file work is delegated to saveInBackground.
	 */
	@Override
	protected Void doInBackground(Void... params) {

		return saveInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishSave(result);
	}

	/**
	 * Runs on the UI thread before doInBackground and creates a new loader in cropSaver on each
	 * run, which finishSave later dismisses.
	 */
	@Override
	protected void onPreExecute() {

		activity.cropSaver = new LoaderDialog(activity);
		activity.cropSaver.setMessage("Saving Photo...");
		activity.cropSaver.show();
		super.onPreExecute();
	}
}
