/*
 * Comparator over File objects that sorts a list by timestamp alone; nothing else about the files
 * affects the order.
 */
package com.bramerel.frame.crop.image;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first, by last-modified time.
 */
class LandFileDateComparator implements Comparator<File> {

	final CropPhotoLandActivity activity;

	LandFileDateComparator(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(File a, File b) {
		// Swapping the arguments reverses ascending order, so a file modified at 200 sorts before
		// one at 100; a missing file reports 0 and sorts last.
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
