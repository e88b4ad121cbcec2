package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.view.View;

class EraseActionListener implements EraseView.OnActionListener {
	final ErasorActivity activity;

	EraseActionListener(ErasorActivity activity) {
		this.activity = activity;
	}

	/**
	 * A closed lasso shows the keep-inside and remove-inside choices.
	 */
	public void onLassoClosed() {
		this.activity.bottom3Panel.setVisibility(View.VISIBLE);
	}
}
