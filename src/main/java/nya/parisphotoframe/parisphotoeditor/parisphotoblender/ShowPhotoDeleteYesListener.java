/*
 * Handles the confirming button of the photo screen's delete dialog: it removes the file at
 * AppSettings.imagePath, tells the media scanner, shows a toast, then closes the dialog and the
 * activity.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.bramerel.frame.saved.AppSettings;

import java.io.File;

class ShowPhotoDeleteYesListener implements DialogInterface.OnClickListener {
	final ShowPhotoActivity activity;

	ShowPhotoDeleteYesListener(ShowPhotoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Deletes the shown file, lets the media store forget it, and closes the screen; the list
	 * below reloads on resume.
	 */
	public void onClick(DialogInterface dialog, int which) {
		File file = new File(AppSettings.imagePath);
		if (file.isFile()) {
			file.delete();
			// Above API 18 only the deleted file is rescanned; earlier releases get a
			// media-mounted broadcast for the whole external storage root.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
				activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			} else {
				activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
			}
			Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
		}
		// This runs even when no file was there, so the screen always closes.
		dialog.cancel();
		activity.finish();
	}
}
