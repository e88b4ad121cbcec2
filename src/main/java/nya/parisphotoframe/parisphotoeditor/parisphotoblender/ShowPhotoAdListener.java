/*
 * When an interstitial ad closes, control goes back to the owning ShowPhotoActivity through its
 * loadInterstitial method.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import com.google.android.gms.ads.AdListener;

class ShowPhotoAdListener extends AdListener {
	final ShowPhotoActivity activity;

	ShowPhotoAdListener(ShowPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
