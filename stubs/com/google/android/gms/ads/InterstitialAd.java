/*
 * Stand-in for the Google Mobile Ads SDK's interstitial (not served on Maven Central).
 * No ad service is rebuilt: an interstitial never reports loaded, so the app never shows one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
