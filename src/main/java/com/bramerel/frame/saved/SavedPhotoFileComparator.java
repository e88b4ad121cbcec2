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
class SavedPhotoFileComparator implements Comparator<File> {
	final SavedPhotoActivity activity;

	SavedPhotoFileComparator(SavedPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(File first, File second) {
		// The swapped arguments give descending order: for times 5 and 9 the result is positive,
		// so the newer file at 9 goes ahead.
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
