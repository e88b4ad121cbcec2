/*
 * Shares the image at AppSettings.imagePath as a file Uri through a chooser, then asks the
 * activity to show its interstitial.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bramerel.frame.saved.AppSettings;

import java.io.File;

class ShowPhotoShareListener implements View.OnClickListener {
	final ShowPhotoActivity activity;

	ShowPhotoShareListener(ShowPhotoActivity activity) {
		this.activity = activity;
	}

	/** Sends the shown photo through the share sheet, then offers the interstitial. */
	public void onClick(View v) {
		Intent share = new Intent(Intent.ACTION_SEND);
		// The wildcard type lets any app that accepts images appear in the chooser.
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppSettings.imagePath)));
		activity.startActivity(Intent.createChooser(share, "Share Image"));
		activity.showInterstitial();
	}
}
