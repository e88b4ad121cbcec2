/*
 * FilenameFilter that accepts a name ending in .png in any letter case, so IMG.PNG passes and
 * img.jpg does not; the dir argument plays no part.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter2 implements FilenameFilter {

    final EditCropPhotoPortActivity activity;

    PngFileFilter2(EditCropPhotoPortActivity editcropphotoportactivity) {
        this.activity = editcropphotoportactivity;
    }

    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
