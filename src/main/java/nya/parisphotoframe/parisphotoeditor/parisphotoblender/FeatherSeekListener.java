/*
 * Applies the feather amount when the user releases the seek bar. At 0 it shows the eraser result
 * unchanged; any other value starts background feathering of that result, with the progress as the
 * amount.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.widget.SeekBar;

class FeatherSeekListener implements SeekBar.OnSeekBarChangeListener {
	final FeatherActivity featherActivity;

	FeatherSeekListener(FeatherActivity featherActivity) {
		this.featherActivity = featherActivity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		if (seekBar.getProgress() == 0) {
			// Progress 0 skips the work and shares the eraser's result bitmap object itself, not a
			// copy.
			FeatherActivity.sharedBitmap = ErasorActivity.resultBitmap;
			this.featherActivity.featherImage2.setImageBitmap(FeatherActivity.sharedBitmap);
			return;
		}
		this.featherActivity.processInBackground(ErasorActivity.resultBitmap, seekBar.getProgress());
	}
}
