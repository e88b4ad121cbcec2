/*
 * Click handler that only dismisses the dialog it was built with; the activity it holds is not
 * used.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Dialog;
import android.view.View;

class SlashLaterListener implements View.OnClickListener {
	final SlashActivity activity;
	final Dialog dialog;

	SlashLaterListener(SlashActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
