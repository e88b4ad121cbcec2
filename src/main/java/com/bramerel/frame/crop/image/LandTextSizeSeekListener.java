package com.bramerel.frame.crop.image;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The opacity bar of the text background: progress 0-255 is the alpha over the stored colour.
 * With no colour stored (transparent), the background stays transparent.
 */
class LandTextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

	final CropPhotoLandActivity activity;

	LandTextSizeSeekListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.textInput.setBackgroundColor(activity.textBackgroundColor == Color.TRANSPARENT ? Color.TRANSPARENT : Color.argb(progress,
				Color.red(activity.textBackgroundColor),
				Color.green(activity.textBackgroundColor),
				Color.blue(activity.textBackgroundColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
