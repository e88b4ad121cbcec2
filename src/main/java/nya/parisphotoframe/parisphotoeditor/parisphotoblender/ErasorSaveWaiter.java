package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.ProgressDialog;

class ErasorSaveWaiter implements Runnable {
	final ErasorActivity activity;
	final ProgressDialog progressDialog;

	ErasorSaveWaiter(ErasorActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	/**
	 * The undo is posted to the UI thread, then the dialog closes after 500 ms. dismiss sits after
	 * the catch, so it runs even when the sleep is interrupted.
	 */
	public void run() {
		try {
			this.activity.runOnUiThread(new ErasorSaveUiRunnable(this));
			Thread.sleep(500);
		} catch (Exception e) {
			e.printStackTrace();
		}
		progressDialog.dismiss();
	}
}
