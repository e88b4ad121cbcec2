/*
 * Sets the eraser's edit offset from the offset bar, turning the bar's progress into a signed
 * offset.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.widget.SeekBar;

class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
	final ErasorActivity activity;

	OffsetSeekListener(ErasorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Progress 300 stands for offset 0, so the bar's 0..600 covers offsets -300..300.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress 450 gives offset 150, above the finger; progress 100 gives -200, below it.
		this.activity.mainView.setOffset(progress - 300);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
