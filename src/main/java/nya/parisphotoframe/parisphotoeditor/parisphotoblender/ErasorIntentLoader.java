/*
 * When run, passes the data URI of the intent that started the eraser activity to that activity's
 * image loading method.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

class ErasorIntentLoader implements Runnable {
	final ErasorActivity activity;

	ErasorIntentLoader(ErasorActivity eraserActivity) {
		this.activity = eraserActivity;
	}

	public void run() {
		this.activity.loadImage(this.activity.getIntent().getData());
	}
}
