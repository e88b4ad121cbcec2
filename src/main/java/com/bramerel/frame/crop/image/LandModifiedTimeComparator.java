package com.bramerel.frame.crop.image;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved crops newest first, by last-modified time.
 */
class LandModifiedTimeComparator implements Comparator<File> {
	final EditCropPhotoLandActivity activity;
	LandModifiedTimeComparator(EditCropPhotoLandActivity activity) {
		this.activity = activity;
	}
	@Override
	public int compare(File a, File b) {
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
