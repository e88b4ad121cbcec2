package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.DialogInterface;

class SlashYesListener implements DialogInterface.OnClickListener {
	final SlashActivity activity;

	SlashYesListener(SlashActivity activity) {
		this.activity = activity;
	}

	/** Leaves the app: the start screen is the last one on the stack. */
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
