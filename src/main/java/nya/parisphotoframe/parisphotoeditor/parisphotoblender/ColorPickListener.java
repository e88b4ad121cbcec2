package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ErasorActivity activity;

	ColorPickListener(ErasorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Cancel keeps the previous color.
	 */
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	/**
	 * The frame behind the picture shows through the erased parts.
	 */
	public void onOk(AmbilWarnaDialog dialog, int color) {
		this.activity.eraseFrame.setBackgroundColor(color);
	}
}
