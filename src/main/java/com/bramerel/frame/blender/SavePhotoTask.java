/*
 * Background task that saves a blended bitmap and then opens the share screen. onPreExecute shows
 * a LoaderDialog stored on the activity; doInBackground crops the bitmap to its non-zero pixels,
 * names the file after the app and the current time and calls the activity's saveImage;
 * onPostExecute dismisses the dialog and, on success, records the saved path in preferences,
 * starts SharePhotoActivity and shows an interstitial. The saved flag is the only result passed
 * from the background step to the UI step.
 */
package com.bramerel.frame.blender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.bramerel.frame.saved.LoaderDialog;

import java.util.Calendar;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;

public class SavePhotoTask extends AsyncTask<Void, Integer, Void> {
    final PhotoBlenderActivity activity;
    private Bitmap bitmap;
    private Context context;
    private boolean saved;
    private int width;
    private int height;

    public SavePhotoTask(PhotoBlenderActivity activity, Context context,
                         Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Dimensions are read once here; a zero width or height makes doInBackground skip saving,
        // so saved stays false and "Saving Failed" shows.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bitmap) {
        int pixel;
        // Bounds start inverted (left = width, top = height, right = bottom = 0), so the first
        // non-zero pixel sets all four.
        int top, bottom = 0, left, right = 0;
        left = bitmap.getWidth();
        top = bitmap.getHeight();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Every pixel is read with getPixel, so the cost grows with width times height; only an
        // exact 0, fully transparent black, counts as empty.
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++) {
                pixel = bitmap.getPixel(x, y);
                if (pixel != 0) {
                    if (left > x)
                        left = x;
                    if (right < x)
                        right = x;
                    if (top > y)
                        top = y;
                    if (bottom < y)
                        bottom = y;
                }
            }
        // Example: non-zero pixels spanning x 10..19 and y 5..9 give w 10 and h 5, cropping a 10x5
        // region at (10, 5). With no such pixel, left equals the width and right 0, so w is at
        // most 0.
        w = right - left + 1;
        h = bottom - top + 1;
        // With no non-zero pixel, the bitmap is returned uncropped.
        if (w > 0 && h > 0) {
            return Bitmap.createBitmap(bitmap, left, top, w, h);
        } else
            return bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (width != 0 && height != 0) {
            bitmap = cropToContent(bitmap);
            // The name is kept in the static AppSettings so onPostExecute can build the same path
            // from it.
            com.bramerel.frame.saved.AppSettings.fileName = context.getString(R.string.app_name)
                    + "_" + Calendar.getInstance().getTimeInMillis();
            // saveImage's boolean result is kept in saved for onPostExecute, which runs on the UI
            // thread.
            saved = activity.saveImage("", 100, bitmap);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is stored on the activity so onPostExecute can dismiss it; the null check
        // there covers a reference cleared in the meantime.
        activity.savingDialog = new LoaderDialog(activity);
        activity.savingDialog.setMessage("Saving Photo...");
        activity.savingDialog.show();
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void result) {
        if (activity.savingDialog != null)
            activity.savingDialog.dismiss();
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // This putInt and the putString below take effect only with the commit that follows
            // them.
            activity.prefsEditor.putInt("sharecollage", 2);

            // imagePath is built from the app name under DCIM/<app name>/saved, while the path
            // stored in preferences on the next statement is built from AppSettings.folderName.
            com.bramerel.frame.saved.AppSettings.imagePath = Environment.getExternalStorageDirectory()
                    + "/DCIM/"
                    + activity.getApplicationContext().getResources()
                    .getString(R.string.app_name) + "/saved/"
                    + com.bramerel.frame.saved.AppSettings.fileName + ".png";

            activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/DCIM/" + com.bramerel.frame.saved.AppSettings.folderName
                    + "/" + com.bramerel.frame.saved.AppSettings.fileName
                    + ".png");
            activity.prefsEditor.commit();
            Intent intent = new Intent(context, SharePhotoActivity.class);
            context.startActivity(intent);
            activity.showInterstitial();
        } else
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        super.onPostExecute(result);
    }

}
