/*
 * Saves a bitmap off the main thread while a progress dialog is shown. onPreExecute shows the
 * dialog. doInBackground crops away fully empty borders and writes the image through the feather
 * activity. onPostExecute dismisses the dialog and then either opens the choose option screen or
 * reports failure. The saved flag is set in the background and read on the main thread afterwards,
 * which AsyncTask's ordering of these callbacks allows.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;

import java.util.Calendar;

public class FeatherSaveTask extends AsyncTask<Void, Void, Void> {
	private Bitmap bitmap;
	private boolean saved;
	private LoaderDialog progressDialog;
	private Context context;
	private int width, height;
	final FeatherActivity activity;

	public FeatherSaveTask(FeatherActivity featherActivity, Context context, Bitmap bitmap) {
		activity = featherActivity;
		this.context = context;
		// The width and height are read here, so a null bitmap fails at construction rather than
		// in the background.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	// saving in background
	protected Void saveInBackground(Void... params) {
		// A bitmap with a zero dimension is skipped, which leaves saved false, so the task ends
		// with the failure toast.
		if (width != 0 && height != 0) {
			bitmap = cropTransparent(bitmap);
			// The file name is set in shared AppSettings before saveImage runs: the app name, an
			// underscore and the current time in milliseconds.
			AppSettings.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = this.activity.saveImage("", 100, bitmap);
		}
		return null;
	}

	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap cropTransparent(Bitmap source) {
		// The minimums start at the full size and the maximums at 0, so the first content pixel
		// sets all four bounds.
		int minX = source.getWidth();
		int minY = source.getHeight();
		int maxX = 0;
		int maxY = 0;
		for (int x = 0; x < source.getWidth(); x++) {
			for (int y = 0; y < source.getHeight(); y++) {
				// Only a pixel whose whole ARGB value is 0 counts as empty; a transparent pixel
				// with nonzero color bits still counts as content.
				if (source.getPixel(x, y) == 0) {
					continue;
				}
				if (minY > y) {
					minY = y;
				}
				if (maxY < y) {
					maxY = y;
				}
				if (minX > x) {
					minX = x;
				}
				if (maxX < x) {
					maxX = x;
				}
			}
		}
		// Size is max minus min plus one. For content in columns 2 through 5, the crop starts at 2
		// and is 4 wide.
		int cropWidth = maxX - minX + 1;
		int cropHeight = maxY - minY + 1;
		// A blank bitmap returns the source uncropped.
		if (cropWidth > 0 && cropHeight > 0) {
			return Bitmap.createBitmap(source, minX, minY, cropWidth, cropHeight);
		} else {
			return source;
		}
	}

	// on save complete
	protected void onSaveComplete(Void result) {
		// The dialog is null only if onPreExecute never created it.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (saved) {
			// Start Choose option
			Toast.makeText(this.context, "Saving photo in Crop Image", Toast.LENGTH_SHORT).show();
			Intent chooseIntent = new Intent(activity, ChooseOptionActivity.class);
			activity.startActivity(chooseIntent);
			// Finishing the feather activity after starting the choose option screen removes the
			// feather activity from the back stack.
			activity.finish();
		} else {
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	// when task is started
	protected void onPreExecute() {
		progressDialog = new LoaderDialog(context);
		progressDialog.setMessage("Saving Photo...");
		progressDialog.show();
		super.onPreExecute();
	}

	@Override protected Void doInBackground(Void... params) {
		return saveInBackground(params);
	}

	@Override protected void onPostExecute(Void result) {
		onSaveComplete(result);
	}
}
