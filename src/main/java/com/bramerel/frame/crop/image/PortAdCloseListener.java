/*
 * Calls activity.loadInterstitial whenever the interstitial ad is closed.
 */
package com.bramerel.frame.crop.image;

import com.google.android.gms.ads.AdListener;

class PortAdCloseListener extends AdListener {
  final EditCropPhotoPortActivity activity;
  PortAdCloseListener(EditCropPhotoPortActivity activity) { this. activity= activity; }

  @Override
  public void onAdClosed() { activity.loadInterstitial(); } 
 }
