/*
 * Orders files from newest to oldest by last-modified time, for sorting file lists.
 */
package com.bramerel.frame.crop.image;

import java.io.File;
import java.util.Comparator;

/**
 * Newest file first, by last-modified time.
 */
class FileDateComparator implements Comparator<File> {
	final CropPhotoPortActivity activity;

	FileDateComparator(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	public int compare(File f1, File f2) {
		// The arguments are swapped to get descending order: f1 at 100 and f2 at 200 returns
		// positive, so f2 sorts first.
		return Long.compare(f2.lastModified(), f1.lastModified());
	}
}
