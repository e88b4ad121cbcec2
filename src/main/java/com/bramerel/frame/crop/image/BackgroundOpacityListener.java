package com.bramerel.frame.crop.image;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundOpacityListener implements SeekBar.OnSeekBarChangeListener {
	final EditCropPhotoLandActivity activity;
	BackgroundOpacityListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
	public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
		// The progress value is used directly as alpha, which Color.argb takes as 0–255; 128 gives
		// a half-transparent background.
		int alpha = progress;
		

		
		// RGB comes from the stored textBackgroundColor, so opacity changes keep the picked
		// colour; with none stored (transparent) the background stays transparent.
		activity.textEditor		
				.setBackgroundColor(activity.textBackgroundColor == Color.TRANSPARENT ? Color.TRANSPARENT : Color.argb(alpha,
						Color.red(activity.textBackgroundColor),
						Color.green(activity.textBackgroundColor),
						Color.blue(activity.textBackgroundColor)));

	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {

	}
}
