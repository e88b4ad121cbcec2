/*
 * Delete button handler of ShowPhotoActivity: builds a confirmation dialog whose Yes and No
 * buttons go to their own listeners.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.AlertDialog;
import android.view.View;

class ShowPhotoDeleteListener implements View.OnClickListener {
	final ShowPhotoActivity activity;

	ShowPhotoDeleteListener(ShowPhotoActivity activity) {
		this.activity = activity;
	}

	/** Asks before deleting; the answers are handled by the Yes and No listeners. */
	public void onClick(View v) {
		// A new builder is made on every click and stored on the activity.
		activity.alertBuilder = new AlertDialog.Builder(activity);
		activity.alertBuilder.setMessage("Are you sure want to Delete ?");
		// Back closes the dialog without calling either button listener.
		activity.alertBuilder.setCancelable(true);
		activity.alertBuilder.setPositiveButton("Yes", new ShowPhotoDeleteYesListener(activity));
		activity.alertBuilder.setNegativeButton("No", new ShowPhotoDeleteNoListener(activity));
		activity.alertBuilder.create().show();
	}
}
