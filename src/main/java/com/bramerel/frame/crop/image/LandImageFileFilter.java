/*
 * A FilenameFilter for File.list or listFiles that keeps only names ending in the png extension.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts PNG names, in any letter case.
 */
class LandImageFileFilter implements FilenameFilter {

	final CropPhotoLandActivity activity;

	LandImageFileFilter(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	/**
	 * The lint warning concerns toLowerCase using the device's default locale.
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public boolean accept(File dir, String name) {
		// Lowercasing first lets both photo.PNG and photo.png pass; a bare "png" without the dot
		// is rejected.
		return name.toLowerCase().endsWith(".png");
	}
}
