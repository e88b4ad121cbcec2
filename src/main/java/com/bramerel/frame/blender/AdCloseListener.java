/*
 * Ad listener that calls back into the owning activity to load the next interstitial each time the
 * current ad is closed.
 */
package com.bramerel.frame.blender;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final PhotoBlenderActivity activity;

    AdCloseListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }

}
