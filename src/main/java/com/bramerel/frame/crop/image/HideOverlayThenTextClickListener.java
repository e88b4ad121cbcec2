/*
 * Hides the crop tool strip, then opens the activity's text dialog; the strip stays hidden until
 * other code shows it.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class HideOverlayThenTextClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	HideOverlayThenTextClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	
    	activity.cropToolScroll.setVisibility(View.GONE);

		activity.showTextDialog();
		
		
		
           }
}
