/*
 * Saves a captured bitmap off the UI thread, then opens the share screen. onPreExecute creates and
 * shows a saving dialog on the activity. doInBackground trims transparent borders, names the file
 * and asks the activity to save it. onPostExecute dismisses the dialog, then either stores the
 * share flag and path in the activity's preferences and starts the share activity, or shows a
 * failure toast. The success field carries the background result to the UI thread, and the static
 * AppSettings.fileName links the naming and path steps.
 */
package com.bramerel.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;
import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;

public class SavePhotoTask extends AsyncTask<Void, Integer, Void> {
	private Bitmap bitmap;
	private Context context;
	private int height;
	private int width;
	private boolean success;
	final MyPhotoFrameActivity activity;

	public SavePhotoTask(MyPhotoFrameActivity myphotoframeactivity,Context context, Bitmap image) {
		activity = myphotoframeactivity;
		this.context = context;
		// Dimensions are read up front; a zero width or height makes doSave skip saving, so
		// success stays false and the failure toast shows.
		this.width = image.getWidth();
		this.height = image.getHeight();
		this.bitmap = image;
	}

	// Crops the bitmap to the bounding box of its non-transparent pixels
	private Bitmap trimToContent(Bitmap image) {
		// The bounds start inverted, with top at the height, left at the width and bottom and
		// right at zero, so the first content pixel sets all four.
		int top = image.getHeight();
		int bottom = 0;
		int left = image.getWidth();
		int right = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				// Only an all-zero ARGB value counts as empty, so a transparent pixel with any
				// colour bits set still counts as content.
				if (image.getPixel(x, y) != 0) {
					if (top > y) {
						top = y;
					}
					if (bottom < y) {
						bottom = y;
					}
					if (left > x) {
						left = x;
					}
					if (right < x) {
						right = x;
					}
				}
			}
		}
		// Content in columns 10 to 50 gives a width of 41. A fully transparent image returns the
		// original bitmap.
		int imgWidth = right - left + 1;
		int imgHeight = bottom - top + 1;
		return (imgWidth <= 0 || imgHeight <= 0) ? image
				: Bitmap.createBitmap(image, left, top, imgWidth, imgHeight);
	}

	protected Void doSave(Void... params) {
		if (this.width != 0 && this.height != 0) {
			this.bitmap = trimToContent(this.bitmap);
			// The name is the app name, an underscore and the current epoch milliseconds;
			// showResult later reuses it to build the saved paths.
			AppSettings.fileName = new StringBuilder(
					String.valueOf(this.context.getString(R.string.app_name)))
					.append("_").append(
							Calendar.getInstance().getTimeInMillis())
					.toString();
			this.success = this.activity.saveBitmapToGallery("", 100,
					this.bitmap);
		}
		return null;
	}

	protected void showResult(Void aVoid) {
		// The dialog created in onPreExecute is dismissed whether or not the save worked.
		if (this.activity.savingDialog != null) {
			this.activity.savingDialog.dismiss();
		}
		if (this.success) {
			Toast.makeText(this.context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			this.activity.prefsEditor.putInt("sharecollage", 2);
			AppSettings.imagePath = Environment.getExternalStorageDirectory()
					+ "/DCIM/"
					+ this.activity.getApplicationContext().getResources()
							.getString(R.string.app_name) + "/saved/"
					+ AppSettings.fileName + ".png";
			this.activity.prefsEditor.putString(
					"path",
					new StringBuilder(String
							.valueOf(Environment
									.getExternalStorageDirectory()))
							.append("/DCIM/").append(AppSettings.folderName)
							.append("/").append(AppSettings.fileName)
							.append(".png").toString());
			// commit writes the flag and path synchronously, so they are stored before the share
			// screen is started.
			this.activity.prefsEditor.commit();
			Intent intent = new Intent(this.context, SharePhotoActivity.class);
			this.context.startActivity(intent);
		} else {
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT)
					.show();
		}
		super.onPostExecute(aVoid);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return doSave(params);
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		showResult(aVoid);
	}

	@Override
	protected void onPreExecute() {
		// The dialog is stored on the activity, so showResult can dismiss it once the background
		// work ends.
		this.activity.savingDialog = new LoaderDialog(activity);
		this.activity.savingDialog.setMessage("Saving Photo...");
		this.activity.savingDialog.show();
		super.onPreExecute();
	}
}
