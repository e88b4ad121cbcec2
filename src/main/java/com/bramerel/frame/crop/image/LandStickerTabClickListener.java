package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Hides the frame strip, then opens the sticker dialog.
 */
class LandStickerTabClickListener implements View.OnClickListener {

	final CropPhotoLandActivity activity;

	LandStickerTabClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageScroll.setVisibility(View.GONE);
		activity.showStickerDialog();
	}
}
