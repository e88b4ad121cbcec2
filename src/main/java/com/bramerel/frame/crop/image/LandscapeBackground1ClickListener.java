/*
 * On click, replaces the crop image with the built-in landscape_imagebg_1 drawable; the nine
 * sibling listeners differ only in the numbered drawable they set.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class LandscapeBackground1ClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	LandscapeBackground1ClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	
    	activity.cropImage.setImageResource(R.drawable.landscape_imagebg_1);
    
		
		
           }
}
