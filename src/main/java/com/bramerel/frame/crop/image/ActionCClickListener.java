package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Hands off to the activity, which toggles the background panel.
 */
class ActionCClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	ActionCClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	
		activity.toggleBackgroundPanel();
		
           }
}
