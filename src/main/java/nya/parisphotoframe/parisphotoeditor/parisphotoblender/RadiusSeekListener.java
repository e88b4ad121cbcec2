/*
 * Passes the radius bar's progress directly to the eraser view as the brush radius.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.widget.SeekBar;

class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
	final ErasorActivity activity;

	RadiusSeekListener(ErasorActivity activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress 0 gives a stroke width of 0, which Android draws as a one-pixel hairline.
		this.activity.mainView.setRadius(progress);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
