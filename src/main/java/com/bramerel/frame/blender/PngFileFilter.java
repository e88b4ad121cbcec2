/*
 * Filename filter accepting only names that end in .png regardless of case, so "photo.PNG" passes
 * and "photo.jpg" does not.
 */
package com.bramerel.frame.blender;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final PhotoBlenderActivity activity;

    PngFileFilter(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }

}
