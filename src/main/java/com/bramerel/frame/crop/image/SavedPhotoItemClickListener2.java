/*
 * When a saved photo is tapped, loads its file into ErasorActivity.resultBitmap and wraps it as a
 * drawable. It then adds that drawable as a sticker on the activity's cropView at the screen
 * centre and cancels the saved-photos dialog.
 */
package com.bramerel.frame.crop.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ErasorActivity;

class SavedPhotoItemClickListener2 implements AdapterView.OnItemClickListener {
    final EditCropPhotoPortActivity activity;

    SavedPhotoItemClickListener2(EditCropPhotoPortActivity activity) {
        this.activity = activity;
    }

    /**
     * The tapped position indexes savedItems directly, so that list must be in the
     * same order as the dialog's adapter.
     */
    public void onItemClick(AdapterView<?> arg5, View arg6, int position, long arg8) {
        // The chosen path stays in the shared AppSettings.imagePath, which SaveCollageTask also
        // writes.
        com.bramerel.frame.saved.AppSettings.imagePath = activity.savedItems.get(position).getPath();

        ErasorActivity.resultBitmap = BitmapFactory
                .decodeFile(AppSettings.imagePath);
        BitmapDrawable draw = new BitmapDrawable(activity.getResources(),
                ErasorActivity.resultBitmap);
        // The last two arguments are half the screen width and then half the screen height.
        activity.cropView.addSticker(activity.getApplicationContext(), draw, AppSettings.screenWidth / 2,
                AppSettings.screenHeight / 2);
        // The dialog is cancelled only after the sticker has been added.
        activity.savedPhotosDialog.cancel();
    }
}
