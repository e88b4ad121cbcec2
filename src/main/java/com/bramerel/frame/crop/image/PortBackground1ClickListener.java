/*
 * Sets the portrait crop image to portrait_imagebg_1 on click. The ten PortBackground listeners
 * differ only in the drawable they set.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class PortBackground1ClickListener  implements View.OnClickListener {
  final EditCropPhotoPortActivity activity;
  PortBackground1ClickListener(EditCropPhotoPortActivity activity) { this. activity= activity; }
    
  
 
  @Override
  public void onClick(View v) {
    activity.cropImage.setImageResource(R.drawable.portrait_imagebg_1);
  }  

} ;
