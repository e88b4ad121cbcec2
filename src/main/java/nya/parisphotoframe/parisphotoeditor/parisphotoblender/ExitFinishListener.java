/*
 * Click handler that finishes the exit activity, closing that screen.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.view.View;

class ExitFinishListener implements View.OnClickListener {
	final ExitActivity activity;

	ExitFinishListener(ExitActivity exitActivity) {
		this.activity = exitActivity;
	}

	public void onClick(View v) {
		this.activity.finish();
	}
}
