/*
 * Loads the next interstitial on the landscape activity as soon as the one shown is closed.
 */
package com.bramerel.frame.crop.image;

import com.google.android.gms.ads.AdListener;

class LandInterstitialAdListener extends AdListener {

	final CropPhotoLandActivity activity;

	LandInterstitialAdListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
