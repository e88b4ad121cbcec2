/*
 * Requests a fresh interstitial through the activity each time a shown ad is closed.
 */
package com.bramerel.frame.crop.image;

import com.google.android.gms.ads.AdListener;

class EditCropAdListener extends AdListener {
	final EditCropPhotoLandActivity activity;

	EditCropAdListener(EditCropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
