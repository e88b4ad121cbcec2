/*
 * Saves a bitmap from the landscape crop screen off the UI thread. onPreExecute shows a
 * LoaderDialog kept in the activity's cropSaver. doInBackground trims fully transparent margins
 * and writes the image through the activity under a time-stamped name. onPostExecute closes the
 * dialog and, if the save worked, records the path in AppSettings and preferences before opening
 * SharePhotoActivity; the saved flag set in the background step decides which branch runs.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;

import java.util.Calendar;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
	/**
	 * Width and height are captured from the bitmap at construction, and a zero in either makes
	 * savePhoto skip the save.
	 */
	private int width = 0, height = 0;
	private Context context;
	/**
	 * Written in the background step and read in showSaveResult; it stays false unless
	 * saveBitmapToFile reports success.
	 */
	private boolean saved;
	private Bitmap bitmap;
	final CropPhotoLandActivity activity;

	public SavePhotoTask(CropPhotoLandActivity activity, Context context, Bitmap bmp) {
		this.activity = activity;
		this.context = context;
		this.width = bmp.getWidth();
		this.height = bmp.getHeight();
		this.bitmap = bmp;
	}

	// Crops away the fully transparent margins of the image
	private Bitmap trimTransparent(Bitmap bmp) {
		int imgHeight = bmp.getHeight();
		int imgWidth = bmp.getWidth();

		int smallX = imgWidth;
		int largeX = 0;
		int smallY = imgHeight;
		int largeY = 0;

		int i, j;

		// Every pixel is read with getPixel, so the scan costs width times height calls; a
		// 1000×800 bitmap takes 800,000.
		for (i = 0; i < bmp.getWidth(); i++) {
			for (j = 0; j < bmp.getHeight(); j++) {
				// A pixel counts as content when its ARGB int is non-zero, so only pixels equal to
				// 0x00000000 are trimmed, and a transparent pixel with colour bits set still
				// counts.
				if (bmp.getPixel(i, j) != 0) {
					if (smallY > j) {
						smallY = j;
					}
					if (largeY < j) {
						largeY = j;
					}

					if (smallX > i) {
						smallX = i;
					}
					if (largeX < i) {
						largeX = i;
					}
				}
			}
		}

		// The bounds are inclusive, hence the +1: content from x=10 to x=19 gives a width of 10.
		int nWidth = largeX - smallX + 1;
		int nHeight = largeY - smallY + 1;

		// A fully transparent bitmap leaves smallX at the width and largeX at 0, so the width is
		// not positive and the bitmap is returned unchanged.
		if (nWidth > 0 && nHeight > 0) {
			bmp = Bitmap.createBitmap(bmp, smallX, smallY, nWidth, nHeight);
		}

		return bmp;
	};

	protected Void savePhoto(Void... voids) {

		// With a zero-size bitmap nothing is written and saved stays false, so the failure toast
		// is shown.
		if (width != 0 && height != 0) {
			
			bitmap = trimTransparent(bitmap);
			
			Calendar c = Calendar.getInstance();
			// The name is the app name, an underscore and the current time in milliseconds. It is
			// kept in AppSettings.fileName so that showSaveResult can build the saved path from
			// it.
			AppSettings.fileName = context.getString(R.string.app_name) + "_"	+ c.getTimeInMillis();

			// The boolean result of saveBitmapToFile, called with an empty first argument and
			// quality 100, is what later picks the success or failure toast.
			saved = activity.saveBitmapToFile( "", 100, bitmap);
		}

		return null;
	}

	protected void showSaveResult(Void v) {
		// cropSaver is checked for null before it is dismissed.
		if (activity.cropSaver != null) {
			activity.cropSaver.dismiss();
		}
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			// The share flag and path are put into the editor and take effect together on the
			// commit below.
			activity.prefsEditor.putInt("sharecollage", 2);
			// AppSettings.imagePath and the stored "path" below name the same file, since
			// AppSettings.folderName is the app name plus the saved folder.
			AppSettings.imagePath = Environment.getExternalStorageDirectory()
					+ "/DCIM/"
					+ activity.getApplicationContext().getResources()
							.getString(R.string.app_name) + "/saved/"
					+ AppSettings.fileName + ".png";
			activity.prefsEditor.putString(
					"path",
					Environment.getExternalStorageDirectory()
							+ "/DCIM/"
							+ AppSettings.folderName
							+ "/"
							+ AppSettings.fileName
							+ ".png");
			activity.prefsEditor.commit();
			Intent intent = new Intent(context, SharePhotoActivity.class);
			context.startActivity(intent);
			// The interstitial is requested right after SharePhotoActivity is started.
			activity.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		// The superclass's onPostExecute is called here rather than in the override below.
		super.onPostExecute(v);
	}

	@Override
	protected Void doInBackground(Void... voids) {
		return savePhoto(voids);
	}

	@Override
	protected void onPostExecute(Void v) {
		showSaveResult(v);
	}

	@Override
	protected void onPreExecute() {

		// The dialog is stored on the activity so that showSaveResult can close it when the task
		// ends.
		activity.cropSaver = new LoaderDialog(activity);
		activity.cropSaver.setMessage("Saving Photo...");
		activity.cropSaver.show();
		super.onPreExecute();
	}

}
