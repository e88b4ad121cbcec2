/*
 * Share button handler of SharePhotoActivity: offers the saved file at the activity's path to
 * other apps.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class SharePhotoShareListener implements View.OnClickListener {
	final SharePhotoActivity activity;

	SharePhotoShareListener(SharePhotoActivity activity) {
		this.activity = activity;
	}

	/** Sends the saved creation through the share sheet. */
	public void onClick(View v) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.path)));
		activity.startActivity(Intent.createChooser(share, "Share Image"));
	}
}
