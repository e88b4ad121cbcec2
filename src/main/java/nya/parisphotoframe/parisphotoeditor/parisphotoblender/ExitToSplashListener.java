/*
 * Click handler that leaves the exit screen by starting the splash activity with task-clearing
 * flags and then finishing the exit activity.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitToSplashListener implements View.OnClickListener {
	final ExitActivity activity;

	ExitToSplashListener(ExitActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		Intent mainIntent = new Intent(this.activity, SlashActivity.class);
		// setFlags replaces every flag already on the intent, so CLEAR_TOP has to be added after
		// this call and not before it.
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.activity.startActivity(mainIntent);
		this.activity.finish();
	}
}
