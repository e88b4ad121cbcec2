package com.bramerel.frame.blender;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;

/**
 * Writes a copy of a picture scaled to a given width, keeping its aspect ratio.
 */
class ImageResizer {

    static void resize(String srcPath, String outPath, int width) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        // Halve while the decoded width stays at least the target, so a large photo is never
        // decoded whole.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        FileOutputStream out = new FileOutputStream(outPath);
        scaled.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
    }

}
