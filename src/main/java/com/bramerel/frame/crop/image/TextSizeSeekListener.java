package com.bramerel.frame.crop.image;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Despite its name, the opacity bar of the text background.
 */
class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final CropPhotoPortActivity activity;

	TextSizeSeekListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress becomes the alpha over the stored background colour; with none stored
		// (transparent) the background stays transparent.
		int c = activity.textBackgroundColor;
		activity.textEditor.setBackgroundColor(c == Color.TRANSPARENT ? c : Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
