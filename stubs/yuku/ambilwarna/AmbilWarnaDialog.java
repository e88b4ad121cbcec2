/*
 * Stand-in for the AmbilWarna colour-picker library (not served on Maven Central): a small
 * colour picker of its own, written from the app's calls. One bar per colour channel (and
 * alpha when asked), a preview of the colour, OK and Cancel.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	final AlertDialog dialog;
	final SeekBar[] bars;
	final View preview;

	public AmbilWarnaDialog(Context context, int initialColor, boolean supportsAlpha,
			final OnAmbilWarnaListener listener) {
		int[] channels = { Color.red(initialColor), Color.green(initialColor), Color.blue(initialColor),
				Color.alpha(initialColor) };
		LinearLayout panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		panel.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
		bars = new SeekBar[supportsAlpha ? 4 : 3];
		SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				preview.setBackgroundColor(getColor());
			}

			public void onStartTrackingTouch(SeekBar bar) {
			}

			public void onStopTrackingTouch(SeekBar bar) {
			}
		};
		for (int i = 0; i < bars.length; i++) {
			bars[i] = new SeekBar(context);
			bars[i].setMax(255);
			bars[i].setProgress(channels[i]);
			bars[i].setOnSeekBarChangeListener(update);
			panel.addView(bars[i]);
		}
		preview.setBackgroundColor(getColor());
		// Only the Cancel button reaches onCancel here. No cancel listener is set, so back or an
		// outside tap closes the dialog without a call, unlike the library's dialog, which also
		// reports those cancels through onCancel.
		dialog = new AlertDialog.Builder(context).setView(panel)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, getColor());
					}
				}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				}).create();
	}

	int getColor() {
		int alpha = bars.length > 3 ? bars[3].getProgress() : 255;
		return Color.argb(alpha, bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
	}

	/** Shows the picker. */
	public void show() {
		dialog.show();
	}
}
