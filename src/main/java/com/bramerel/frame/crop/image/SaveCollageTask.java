/*
 * Saves a captured collage bitmap in the background. onPreExecute shows a LoaderDialog on the
 * activity, doInBackground trims transparent borders and writes the bitmap through the activity's
 * saveBitmapToFile, and onPostExecute closes the dialog and reports the result. On success it
 * records the saved path in AppSettings.imagePath and in the activity's preferences editor, then
 * starts SharePhotoActivity and calls showInterstitial. The saved flag is the only value handed
 * from the background step to the UI step.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.util.Calendar;

import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.LoaderDialog;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;

public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
    final EditCropPhotoPortActivity activity;
    /**
     * Set in the background step and read in onSaveFinished. It stays false when width or height
     * is zero, so that case reports Saving Failed.
     */
    private boolean saved;
    private Context context;
    private Bitmap bitmap;
    private int width;
    private int height;

    public SaveCollageTask(EditCropPhotoPortActivity editcropphotoportactivity, Context context, Bitmap bitmap) {
        this.activity = editcropphotoportactivity;
        this.context = context;
        // The size is read on the thread that builds the task, so a null bitmap fails here rather
        // than in the background.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimTransparent(Bitmap bitmap1) {
        int x;
        int y;
        int maxY;
        int maxX;
        maxY = 0;
        int minX = bitmap1.getWidth();
        int minY = bitmap1.getHeight();
        maxX = 0;
        // Scans column by column with getPixel. A pixel counts as content unless its whole ARGB
        // int is 0, so opaque black counts, and so does a fully transparent pixel whose colour
        // bits are nonzero. The work grows with width times height.
        for (x = 0; x < bitmap1.getWidth(); x++)
            for (y = 0; y < bitmap1.getHeight(); y++) {
                if (bitmap1.getPixel(x, y) != 0) {
                    if (minY > y)
                        minY = y;
                    if (maxY < y)
                        maxY = y;
                    if (minX > x)
                        minX = x;
                    if (maxX < x)
                        maxX = x;
                }
            }

        // Size is max minus min plus one, e.g. content from x=10 to x=109 gives 100.
        x = maxX - minX + 1;
        y = maxY - minY + 1;
        // A blank bitmap makes these zero or negative, and the original is returned.
        if (x > 0 && y > 0)
            return Bitmap.createBitmap(bitmap1, minX, minY, x, y);
        else
            return bitmap1;
    }

    protected Void saveInBackground(Void voids[]) {
        // A zero-sized bitmap skips both trimming and saving.
        if (width != 0 && height != 0) {
            bitmap = trimTransparent(bitmap);
            // The name is the app name, an underscore and the current time in milliseconds. It is
            // kept in the shared AppSettings so onSaveFinished can rebuild the same path.
            AppSettings.fileName = (new
                    StringBuilder(String.valueOf(context.getString(R.string.app_name)))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            // The boolean returned here decides which toast onSaveFinished shows.
            saved = activity.saveBitmapToFile("", 100, bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void void1) {
        // The dialog is created in onPreExecute; this check only dismisses it when it exists.
        if (this.activity.savingDialog != null)
            activity.savingDialog.dismiss();
        if (saved) {
            android.widget.Toast.makeText(this.context, "Saving photo in your Creations", android.widget.Toast.LENGTH_SHORT).show();
            // The path has the form <external storage>/DCIM/<app_name>/saved/<fileName>.png and is
            // committed with the share flag before SharePhotoActivity starts.
            activity.prefsEditor.putInt("sharecollage", 2);
            AppSettings.imagePath = Environment.getExternalStorageDirectory() + "/DCIM/" +
                    activity.getApplicationContext().getResources().getString(R.string.app_name) +
                    "/saved/" + AppSettings.fileName + ".png";
            SharedPreferences.Editor editor = activity.prefsEditor;
            // The same path is built a second time and stored under the "path" key.
            String s = "path";
            StringBuilder builder = new StringBuilder(Environment.getExternalStorageDirectory() + "/DCIM/" +
                    activity.getApplicationContext().getResources().getString(R.string.app_name) +
                    "/saved/")
                    .append(AppSettings.fileName).append(".png");
            editor.putString(s, builder.toString());
            // commit writes synchronously, so the stored values are in place before
            // SharePhotoActivity starts.
            activity.prefsEditor.commit();
            Intent intent = new Intent(this.context, SharePhotoActivity.class);
            this.context.startActivity(intent);
            activity.showInterstitial();
        } else {
            android.widget.Toast.makeText(this.context, "Saving Failed", android.widget.Toast.LENGTH_SHORT).show();
        }
        // Calls the base onPostExecute directly rather than the override, which avoids looping
        // back into onSaveFinished.
        super.onPostExecute(void1);
    }

    /**
     * The AsyncTask hooks just forward to the helpers above.
     */
    @Override
    protected Void doInBackground(Void... aobj) {
        return saveInBackground(aobj);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    @Override
    protected void onPreExecute() {
        // A new LoaderDialog replaces any earlier savingDialog on the activity; onSaveFinished
        // dismisses it.
        activity.savingDialog = new LoaderDialog(this.activity);
        activity.savingDialog.setMessage("Saving Photo...");
        activity.savingDialog.show();
        super.onPreExecute();
    }
}
