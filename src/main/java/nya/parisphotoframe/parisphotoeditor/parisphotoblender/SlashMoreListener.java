/*
 * Click handler for the start screen that launches a market: search link.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SlashMoreListener implements View.OnClickListener {
	final SlashActivity activity;

	SlashMoreListener(SlashActivity activity) {
		this.activity = activity;
	}

	/** Searches the store for apps under this app's name. */
	public void onClick(View v) {
		// Uri.encode escapes spaces and symbols in the name, so the query survives inside the
		// market: link.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(activity.getString(R.string.app_name)))));
	}
}
