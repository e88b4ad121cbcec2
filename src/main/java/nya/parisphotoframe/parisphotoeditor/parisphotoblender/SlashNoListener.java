package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.DialogInterface;

class SlashNoListener implements DialogInterface.OnClickListener {
	final SlashActivity activity;

	SlashNoListener(SlashActivity activity) {
		this.activity = activity;
	}

	/** Closes the dialog and stays on the start screen. */
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
