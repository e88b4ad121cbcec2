/*
 * Asks the system picker for one image from the external MediaStore images; the chosen uri returns
 * to the activity's onActivityResult under REQUEST_PHOTO_LIBRARY.
 */
package com.bramerel.frame.blender;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    GalleryClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The picker returns a MediaStore uri, whose DATA column onGalleryPicked reads.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PhotoBlenderActivity.REQUEST_PHOTO_LIBRARY);
    }

}
