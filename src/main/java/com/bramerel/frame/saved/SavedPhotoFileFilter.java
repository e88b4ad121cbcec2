package com.bramerel.frame.saved;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Lets only PNG files through, so folders beside them stay out of the list.
 */
class SavedPhotoFileFilter implements FilenameFilter {
	final SavedPhotoActivity activity;

	SavedPhotoFileFilter(SavedPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
