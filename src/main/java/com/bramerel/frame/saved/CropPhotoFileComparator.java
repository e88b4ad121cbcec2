/*
 * Sorts files so the most recently modified file comes first, by comparing their last-modified
 * times in reverse.
 */
package com.bramerel.frame.saved;

import java.io.File;
import java.util.Comparator;

/**
 * Newest file first, by last-modified time.
 */
class CropPhotoFileComparator implements Comparator<File> {
	final CropPhotoActivity activity;

	CropPhotoFileComparator(CropPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(File first, File second) {
		// The arguments are swapped to get descending order: times 5 and 9 return a positive
		// value, so the file at 9 sorts first. Long.compare also avoids the overflow a subtraction
		// could cause.
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
