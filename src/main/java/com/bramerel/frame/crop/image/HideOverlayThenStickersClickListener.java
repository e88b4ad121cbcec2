/*
 * Hides the crop tool strip, then opens the activity's sticker dialog; the strip stays hidden
 * until other code shows it again.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class HideOverlayThenStickersClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	HideOverlayThenStickersClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	
		activity.cropToolScroll.setVisibility(View.GONE);

		activity.showStickerDialog();
		
		
		
		
           }
}
