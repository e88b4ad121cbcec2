/*
 * Delegates each click to activity.toggleBackgroundPanel; this listener keeps no state of its own.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class ToggleBackgroundPanelClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	ToggleBackgroundPanelClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	
		activity.toggleBackgroundPanel();
		
           }
}
