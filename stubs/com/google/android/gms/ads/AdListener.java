/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (not served on Maven Central).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
