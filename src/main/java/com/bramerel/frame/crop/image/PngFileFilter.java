/*
 * Accepts a file whose name ends in .png in any case: shot.PNG passes and shot.jpg does not.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
  final EditCropPhotoLandActivity activity;
  PngFileFilter( EditCropPhotoLandActivity activity) { this. activity= activity; }

  @Override
  @SuppressLint("DefaultLocale") 
  public boolean accept(File dir, String name) {
   return name.toLowerCase().endsWith(".png");
  }
}
