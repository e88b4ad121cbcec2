package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.ProgressDialog;

class ErasorLoadWaiter implements Runnable {
	final ErasorActivity activity;
	final ProgressDialog progressDialog;

	ErasorLoadWaiter(ErasorActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	/**
	 * The redo is posted to the UI thread, then the dialog closes after 500 ms. dismiss runs even
	 * when the sleep is interrupted.
	 */
	public void run() {
		try {
			this.activity.runOnUiThread(new ErasorLoadUiRunnable(this));
			Thread.sleep(500);
		} catch (Exception e) {
			e.printStackTrace();
		}
		progressDialog.dismiss();
	}
}
