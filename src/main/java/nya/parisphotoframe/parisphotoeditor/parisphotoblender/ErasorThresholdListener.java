/*
 * Passes the seek bar position to the eraser view as its threshold, but only when the user lifts
 * the finger; dragging alone changes nothing.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.widget.SeekBar;

class ErasorThresholdListener implements SeekBar.OnSeekBarChangeListener {
	final ErasorActivity activity;

	ErasorThresholdListener(ErasorActivity activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		// The threshold is offset by 10, so progress 0 gives 10 and progress 35 gives 45.
		this.activity.mainView.setThreshold(seekBar.getProgress() + 10);
	}
}
