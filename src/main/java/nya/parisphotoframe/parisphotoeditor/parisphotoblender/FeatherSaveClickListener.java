/*
 * Dialog button handler that captures the feather layout as a bitmap and starts an asynchronous
 * save, closing the dialog only when a capture exists.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

class FeatherSaveClickListener implements DialogInterface.OnClickListener {
	final FeatherActivity activity;

	FeatherSaveClickListener(FeatherActivity featherActivity) {
		this.activity = featherActivity;
	}

	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int id) {

		try {
			// A null capture means there is nothing to save, so a toast asks for a photo and the
			// dialog stays open. Any exception while capturing or starting the save shows a
			// failure toast instead.
			if (activity.captureLayout() != null) {
				activity.saveBitmapAsync(this.activity.captureLayout());
				dialog.cancel();
			} else {
				Toast.makeText(activity, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
