/*
 * Orders files newest first for Arrays-style sorting; the activity reference is held but the
 * comparison reads only the two files.
 */
package com.bramerel.frame.blender;

import java.io.File;
import java.util.Comparator;

/**
 * Newest file first, by last-modified time.
 */
class CropFileComparator implements Comparator<File> {
    final PhotoBlenderActivity activity;

    CropFileComparator(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(File first, File second) {
        // Arguments are swapped: with first at 1000 and second at 2000 the result is positive, so
        // the newer second file sorts ahead.
        return Long.compare(second.lastModified(), first.lastModified());
    }

}
