/*
 * Click handler of the portrait crop screen's text tab.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class TextTabClickListener implements View.OnClickListener {
	final CropPhotoPortActivity activity;

	TextTabClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// The tools strip is hidden first, so it is not left showing behind the text dialog.
		activity.toolsScrollView.setVisibility(View.GONE);
		activity.showTextDialog();
	}
}
