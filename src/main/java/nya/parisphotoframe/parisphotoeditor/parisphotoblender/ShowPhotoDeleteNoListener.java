/*
 * Handles No in ShowPhotoActivity's delete dialog by cancelling the dialog.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.DialogInterface;

class ShowPhotoDeleteNoListener implements DialogInterface.OnClickListener {
	final ShowPhotoActivity activity;

	ShowPhotoDeleteNoListener(ShowPhotoActivity activity) {
		this.activity = activity;
	}

	/** Closes the dialog and keeps the photo. */
	public void onClick(DialogInterface dialog, int which) {
		// Unlike dismiss, cancel also fires the dialog's cancel listener if one is set.
		dialog.cancel();
	}
}
