/*
 * Click handler built with the start screen; its only work is launching a store intent.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SlashRateListener implements View.OnClickListener {
	final SlashActivity activity;

	SlashRateListener(SlashActivity activity) {
		this.activity = activity;
	}

	/** Opens this app's page in the store. */
	public void onClick(View v) {
		// The package name is read from the running activity, so the link follows the installed
		// application id.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
