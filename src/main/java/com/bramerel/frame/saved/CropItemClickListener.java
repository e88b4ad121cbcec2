/*
 * Opens the tapped grid entry in ShowPhotoActivity. It hands over the item's file path in two
 * ways: through the shared AppSettings.imagePath field and as the "imgPath" intent extra.
 */
package com.bramerel.frame.saved;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ShowPhotoActivity;

class CropItemClickListener
        implements AdapterView.OnItemClickListener
{
    final CropPhotoActivity activity;

    CropItemClickListener(CropPhotoActivity paramCropPhotoActivity) {
        activity = paramCropPhotoActivity;
    }

        public void onItemClick(AdapterView<?> parent, View view, int position, long paramLong)
        {
        Intent intent = new Intent(activity, ShowPhotoActivity.class);
        // The position indexes activity.photoItems, which is the same list onResume hands to the
        // grid adapter, so it matches the tapped cell.
        AppSettings.imagePath = ((SavedPhotoItem)activity.photoItems.get(position)).getPath();
        intent.putExtra("imgPath", ((SavedPhotoItem)activity.photoItems.get(position))
        .getPath());
        activity.startActivity(intent);
        }
}
