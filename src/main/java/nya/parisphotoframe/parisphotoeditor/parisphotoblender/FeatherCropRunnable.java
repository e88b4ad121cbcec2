/*
 * Runs the feather effect on one bitmap, stores the result in slot 0 of a shared array and then
 * dismisses the progress dialog.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class FeatherCropRunnable implements Runnable {
	final FeatherActivity activity;
	private final Bitmap[] bitmaps;
	private final Bitmap bitmap;
	private final int amount;
	private final ProgressDialog dialog;

	FeatherCropRunnable(FeatherActivity featherActivity, Bitmap[] bitmaps, Bitmap bitmap, int amount, ProgressDialog dialog) {
		this.activity = featherActivity;
		this.bitmaps = bitmaps;
		this.bitmap = bitmap;
		this.amount = amount;
		this.dialog = dialog;
	}

	public void run() {
		// The array is shared with the dismiss listener. This write must happen before dismiss,
		// because dismissing triggers that listener, which reads slot 0.
		this.bitmaps[0] = this.activity.featherBitmap(this.bitmap, this.amount);
		this.dialog.dismiss();
	}
}
