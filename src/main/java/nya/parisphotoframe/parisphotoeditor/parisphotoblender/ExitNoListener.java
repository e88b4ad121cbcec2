package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.DialogInterface;

class ExitNoListener implements DialogInterface.OnClickListener {
	final ErasorActivity activity;

	ExitNoListener(ErasorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Closes the dialog and stays in the eraser.
	 */
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
