/*
 * Filename filter that accepts names ending in .png, ignoring case.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class ImageFileFilter2 implements FilenameFilter {
	final CropPhotoPortActivity activity;

	ImageFileFilter2(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("DefaultLocale")
	public boolean accept(File dir, String name) {
		// Lowercasing first lets "A.PNG" match like "a.png". Only the name is checked, so a
		// directory named this way also passes.
		return name.toLowerCase().endsWith(".png");
	}
}
