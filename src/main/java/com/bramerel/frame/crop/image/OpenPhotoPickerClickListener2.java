/*
 * Opens PhotoPickerActivity for images with the extras cropDialog true and portLand 1. The result
 * returns to the portrait activity under request code 108.
 */
package com.bramerel.frame.crop.image;

import android.content.Intent;
import android.view.View;

import com.bramerel.frame.gallery.PhotoPickerActivity;

class OpenPhotoPickerClickListener2 implements View.OnClickListener { final EditCropPhotoPortActivity activity;
  OpenPhotoPickerClickListener2(EditCropPhotoPortActivity activity) { this. activity= activity; }

  @Override
  public void onClick(View v) { 
    Intent intent = new Intent(activity, PhotoPickerActivity.class);
    intent.setType("image/*");
    intent.putExtra("cropDialog", true);
    intent.putExtra("portLand", 1);
    
    activity.startActivityForResult(intent, 108);
  } 

 }
