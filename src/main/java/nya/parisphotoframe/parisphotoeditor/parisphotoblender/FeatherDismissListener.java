/*
 * When the feather progress dialog closes, publishes the bitmap in slot 0 of the shared array as
 * the activity's shared bitmap and shows it in the second feather image.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class FeatherDismissListener implements DialogInterface.OnDismissListener {
	final FeatherActivity activity;
	private final Bitmap[] bitmaps;

	FeatherDismissListener(FeatherActivity featherActivity, Bitmap[] bitmaps) {
		this.activity = featherActivity;
		this.bitmaps = bitmaps;
	}

	public void onDismiss(DialogInterface dialog) {
		// The crop runnable fills slot 0 before it dismisses the dialog; if the dialog closes
		// first, the slot's current contents are shown.
		FeatherActivity.sharedBitmap = this.bitmaps[0];
		this.activity.featherImage2.setImageBitmap(FeatherActivity.sharedBitmap);
	}
}
