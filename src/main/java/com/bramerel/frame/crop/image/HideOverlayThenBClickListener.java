package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Hides the crop tool strip, then opens the saved crops dialog.
 */
class HideOverlayThenBClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	HideOverlayThenBClickListener(EditCropPhotoLandActivity activity){
		this.activity =activity;
	}
	@Override
    public void onClick(View v) {
    	
		activity.cropToolScroll.setVisibility(View.GONE);
	
		activity.showSavedCropsDialog();
    	
		
		
           }
}
