/*
 * Receives the color picker's result. OK stores the chosen color in the feather activity and
 * paints the preview layout background with it, while cancel leaves both unchanged.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class FeatherColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final FeatherActivity activity;

	FeatherColorListener(FeatherActivity featherActivity) {
		this.activity = featherActivity;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		this.activity.featherColor = color;
		this.activity.previewLayout.setBackgroundColor(this.activity.featherColor);
	}
}
