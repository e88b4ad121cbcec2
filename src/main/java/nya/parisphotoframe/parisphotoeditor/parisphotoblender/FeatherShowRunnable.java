/*
 * Shows the shared feather bitmap, sizes the preview layout to the bitmap's pixel dimensions and
 * then scales the layout to 90 percent.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.annotation.SuppressLint;

class FeatherShowRunnable implements Runnable {
	final FeatherActivity activity;

	FeatherShowRunnable(FeatherActivity featherActivity) {
		this.activity = featherActivity;
	}

	@SuppressLint("NewApi")
	public void run() {
		this.activity.featherImage2.setImageBitmap(FeatherActivity.sharedBitmap);
		// sharedBitmap must be set before this runs, because its width and height are read. A
		// 1000x800 bitmap gives a 1000x800 layout drawn at 900x720.
		this.activity.previewLayout.getLayoutParams().width = FeatherActivity.sharedBitmap.getWidth();
		this.activity.previewLayout.getLayoutParams().height = FeatherActivity.sharedBitmap.getHeight();
		this.activity.previewLayout.setScaleX(0.9f);
		this.activity.previewLayout.setScaleY(0.9f);
	}
}
