/*
 * Launches the system camera capture intent; its result returns to the activity's onActivityResult
 * under REQUEST_IMAGE_CAPTURE.
 */
package com.bramerel.frame.blender;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class CameraClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    CameraClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                PhotoBlenderActivity.REQUEST_IMAGE_CAPTURE);
    }

}
