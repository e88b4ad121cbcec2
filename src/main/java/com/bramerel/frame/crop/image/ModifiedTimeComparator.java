/*
 * Comparator over File objects for the portrait edit screen; only the files' timestamps decide the
 * order.
 */
package com.bramerel.frame.crop.image;

import java.io.File;
import java.util.Comparator;

/**
 * Newest file first, by last-modified time.
 */
class ModifiedTimeComparator implements Comparator<File> {
	final EditCropPhotoPortActivity activity;

	ModifiedTimeComparator(EditCropPhotoPortActivity activity) {
		this.activity = activity;
	}

	public int compare(File f1, File f2) {
		// Comparing f2 before f1 reverses ascending order, so a file modified at 200 comes before
		// one at 100.
		return Long.compare(f2.lastModified(), f1.lastModified());
	}
}
