/*
 * Sets the portrait screen's cropImageMain to frame drawable 5 when tapped, replacing whatever
 * frame image was shown before.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class PortraitFrame5ClickListener implements View.OnClickListener {
	final CropPhotoPortActivity activity;
	
	PortraitFrame5ClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageMain.setImageResource(R.drawable.portrait_imageframe_5);
	}
}
