package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.Intent;
import android.view.View;

class SlashStartListener implements View.OnClickListener {
	final SlashActivity activity;

	SlashStartListener(SlashActivity activity) {
		this.activity = activity;
	}

	/**
	 * Opens the hub over the start screen once storage may be written. A refused request shows
	 * the permission dialog from onRequestPermissionsResult.
	 */
	public void onClick(View v) {
		if (activity.ensureStoragePermission()) {
			activity.startActivity(new Intent(activity, ChooseOptionActivity.class));
			activity.showInterstitial();
		}
	}
}
