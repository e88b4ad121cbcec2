/*
 * Handles a tap in SavedPhotoActivity's grid. It stores the item's path in AppSettings.imagePath
 * and offers an Edit or Delete dialog.
 */
package com.bramerel.frame.saved;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class SavedItemClickListener
        implements AdapterView.OnItemClickListener
{
    final SavedPhotoActivity activity;

    SavedItemClickListener(SavedPhotoActivity paramSavedPhotoActivity) {
        activity = paramSavedPhotoActivity;
    }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
        // The path must be set before the dialog appears, because the Edit and Delete listeners
        // read it from AppSettings rather than receiving it directly.
        AppSettings.imagePath = ((SavedPhotoItem)activity.photoItems.get(position)).getPath();
        activity.dialogBuilder = new AlertDialog.Builder(activity);
        activity.dialogBuilder.setMessage("Crop Image : Edit or Delete ?");
        activity.dialogBuilder.setCancelable(true);
        activity.dialogBuilder.setPositiveButton("Edit", new EditClickListener(this));
        activity.dialogBuilder.setNegativeButton("Delete", new DeleteClickListener(this));
        activity.dialogBuilder.create().show();
        }
}
