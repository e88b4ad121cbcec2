/*
 * Click handler of the landscape crop screen's save button, which passes a bitmap of the crop
 * layout to the activity's save task.
 */
package com.bramerel.frame.crop.image;

import android.view.View;
import android.widget.Toast;

/**
 * Captures the collage and saves it. A null capture only shows a retry toast.
 */
class LandSaveClickListener implements View.OnClickListener {

	final CropPhotoLandActivity activity;

	LandSaveClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			if (activity.captureCropLayout() != null) {
				// captureCropLayout runs a second time here, so the task gets a fresh capture
				// rather than the one tested above.
				activity.startSaveTask(activity.captureCropLayout());
			} else {
				Toast.makeText(activity.getApplicationContext(), "Please try again...",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// Any exception from capturing or from starting the task shows the same retry toast as
			// a null capture.
			Toast.makeText(activity.getApplicationContext(), "Please try again...",
					Toast.LENGTH_SHORT).show();
		}
	}
}
