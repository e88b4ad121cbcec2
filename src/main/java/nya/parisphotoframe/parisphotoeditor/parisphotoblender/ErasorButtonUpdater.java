/*
 * Applies a stored background drawable resource and enabled state to one image view each time it
 * runs, so the change can be built in one place and carried out later by whatever runs it.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.widget.ImageView;

class ErasorButtonUpdater implements Runnable {
	final int backgroundRes;
	final boolean enabled;
	final ErasorActivity activity;
	final ImageView imageView;

	ErasorButtonUpdater(ErasorActivity activity, ImageView imageView, int backgroundRes, boolean enabled) {
		this.activity = activity;
		this.imageView = imageView;
		this.backgroundRes = backgroundRes;
		this.enabled = enabled;
	}

	public void run() {
		imageView.setBackgroundResource(backgroundRes);
		imageView.setEnabled(enabled);
	}
}
