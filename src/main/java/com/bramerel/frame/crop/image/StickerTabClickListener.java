/*
 * Click handler of the portrait crop screen's sticker tab.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class StickerTabClickListener implements View.OnClickListener {
	final CropPhotoPortActivity activity;

	StickerTabClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// The tools strip is hidden first, so it is not left showing behind the sticker dialog.
		activity.toolsScrollView.setVisibility(View.GONE);
		activity.showStickerDialog();
	}
}
