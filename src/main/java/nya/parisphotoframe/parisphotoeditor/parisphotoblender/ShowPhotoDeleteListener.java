package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.view.View;

class ShowPhotoDeleteListener implements View.OnClickListener {
	final ShowPhotoActivity activity;

	ShowPhotoDeleteListener(ShowPhotoActivity activity) {
		this.activity = activity;
	}

	/** Asks before deleting; the answers are handled by the Yes and No listeners. */
	public void onClick(View v) {
		activity.alertBuilder = new android.support.v7.a.af(activity);
		activity.alertBuilder.b("Are you sure want to Delete ?");
		activity.alertBuilder.a(true);
		activity.alertBuilder.a("Yes", new ShowPhotoDeleteYesListener(activity));
		activity.alertBuilder.b("No", new ShowPhotoDeleteNoListener(activity));
		activity.alertBuilder.b().show();
	}
}
