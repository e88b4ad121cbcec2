/*
 * Item click listener for the cropped-images list: it decodes the chosen saved file, adds it as an
 * overlay layer, advances the tutorial from step 1 to step 2 and closes the dialog. position
 * indexes activity.cropItems, whose entries are cast to SavedPhotoItem.
 */
package com.bramerel.frame.blender;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.SavedPhotoItem;

class SavedItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final PhotoBlenderActivity activity;

    SavedItemClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The path is stored in AppSettings before decoding, so it stays set even when decoding
        // throws.
        AppSettings.imagePath = ((SavedPhotoItem) activity.cropItems.get(position)).getPath();
        try {
            // decodeFile returns null for a file it cannot decode, and that null is passed on to
            // addOverlayLayer as it is.
            activity.overlayBitmap = BitmapFactory.decodeFile(AppSettings.imagePath);
            activity.addOverlayLayer(activity.overlayBitmap);

            // The default of 9 keeps a missing key out of step 1; in step 1 only the adjust button
            // stays enabled and only the mixer hint shows.
            if (PhotoBlenderActivity.defaultPrefs.getInt("tut", 9) == 1) {

                PhotoBlenderActivity.backgroundLabel.setVisibility(View.GONE);
                PhotoBlenderActivity.addImageLabel.setVisibility(View.GONE);
                PhotoBlenderActivity.mixerLabel.setVisibility(View.VISIBLE);

                PhotoBlenderActivity.textureButton.setEnabled(false);
                PhotoBlenderActivity.addImageButton.setEnabled(false);
                PhotoBlenderActivity.adjustButton.setEnabled(true);
                PhotoBlenderActivity.resetButton.setEnabled(false);
                PhotoBlenderActivity.deleteButton.setEnabled(false);
                PhotoBlenderActivity.saveButton.setEnabled(false);

                SharedPreferences.Editor edit = PhotoBlenderActivity.defaultPrefs.edit();
                edit.putInt("tut", 2); // value to store
                edit.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog closes on both success and failure, since this runs after the catch.
        activity.cropDialog.cancel();
    }

}
