/*
 * When run, calls redo on the eraser activity's main view, which it reaches through the load
 * waiter that holds the activity.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

class ErasorLoadUiRunnable implements Runnable {
	final ErasorLoadWaiter task;

	ErasorLoadUiRunnable(ErasorLoadWaiter eraserTask) {
		this.task = eraserTask;
	}

	public void run() {
		this.task.activity.mainView.redo();
	}
}
