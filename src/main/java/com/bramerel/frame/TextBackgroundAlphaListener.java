package com.bramerel.frame;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The opacity bar of the text background: progress 0-255 is the alpha over the chosen colour.
 * With no colour chosen (transparent), the background stays transparent.
 */
class TextBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
	final MyPhotoFrameActivity activity;

	TextBackgroundAlphaListener(MyPhotoFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int c = activity.textBackgroundColor;
		activity.textInputView.setBackgroundColor(c == Color.TRANSPARENT ? c : Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
