package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Dialog;
import android.view.View;

class SlashOkListener implements View.OnClickListener {
	final SlashActivity activity;
	final Dialog dialog;

	SlashOkListener(SlashActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/** Closes the dialog and asks for the storage permission again. */
	public void onClick(View v) {
		dialog.dismiss();
		activity.ensureStoragePermission();
	}
}
