/*
 * Hides the crop tool strip, then opens the activity's saved-crops dialog; the strip stays hidden
 * until other code shows it again.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class HideOverlayThenSavedCropsClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	HideOverlayThenSavedCropsClickListener(EditCropPhotoLandActivity activity){
		this.activity =activity;
	}
	@Override
    public void onClick(View v) {
    	
		activity.cropToolScroll.setVisibility(View.GONE);
	
		activity.showSavedCropsDialog();
    	
		
		
           }
}
