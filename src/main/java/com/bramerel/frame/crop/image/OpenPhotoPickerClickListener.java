/*
 * Starts PhotoPickerActivity to choose an image, expecting a result back in the activity.
 */
package com.bramerel.frame.crop.image;

import android.content.Intent;
import android.view.View;

import com.bramerel.frame.gallery.PhotoPickerActivity;

class OpenPhotoPickerClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	OpenPhotoPickerClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	
   
		Intent intent = new Intent(activity, PhotoPickerActivity.class);
		intent.setType("image/*");
		// The extras cropDialog=true and portLand=2 travel with the intent for the picker to read.
		intent.putExtra("cropDialog",true);
		intent.putExtra("portLand", 2);
	          		          		          	
		// 108 is the request code the activity must match when the picked result returns.
		activity.startActivityForResult(intent, 108);
		
    
           }
}
