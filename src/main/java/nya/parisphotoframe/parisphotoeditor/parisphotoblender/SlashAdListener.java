/*
 * When an interstitial ad closes on the start screen, control goes back to SlashActivity through
 * loadInterstitial.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import com.google.android.gms.ads.AdListener;

class SlashAdListener extends AdListener {
	final SlashActivity activity;

	SlashAdListener(SlashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
