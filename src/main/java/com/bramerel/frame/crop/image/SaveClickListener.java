package com.bramerel.frame.crop.image;

import android.view.View;
import android.widget.Toast;

class SaveClickListener implements View.OnClickListener {
	final CropPhotoPortActivity activity;

	SaveClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		try {
			// Only a non-null capture reaches the save task; a null one shows a short retry toast.
			if (activity.captureCropLayout() != null) {
				activity.startSaveTask(activity.captureCropLayout());
			} else {
				Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
		}
	}
}
