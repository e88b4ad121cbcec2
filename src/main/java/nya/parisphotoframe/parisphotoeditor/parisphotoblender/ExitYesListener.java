package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.DialogInterface;
import android.content.Intent;

class ExitYesListener implements DialogInterface.OnClickListener {
	final ErasorActivity activity;

	ExitYesListener(ErasorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Goes home: the screens above an existing ChooseOptionActivity are cleared, then this one
	 * finishes.
	 */
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.activity, ChooseOptionActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
