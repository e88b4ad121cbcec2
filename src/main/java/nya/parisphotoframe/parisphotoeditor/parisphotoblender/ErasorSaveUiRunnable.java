/*
 * When run, calls undo on the eraser activity's main view, which it reaches through the save
 * waiter that holds the activity.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

class ErasorSaveUiRunnable implements Runnable {
	final ErasorSaveWaiter task;

	ErasorSaveUiRunnable(ErasorSaveWaiter eraserTask) {
		this.task = eraserTask;
	}

	public void run() {
		this.task.activity.mainView.undo();
	}
}
