/*
 * Saves the landscape crop layout on click. A non-null captureCropLayout result goes to
 * saveBitmapAsync; a null result or any exception shows a retry toast.
 */
package com.bramerel.frame.crop.image;

import android.view.View;
import android.widget.Toast;

class CropSaveClickListener implements View.OnClickListener { final EditCropPhotoLandActivity activity;
  CropSaveClickListener( EditCropPhotoLandActivity activity){ this.activity=activity;}
  
  @Override
  public void onClick(View v) {
   try{
    if  (activity.captureCropLayout() != null){ 
     
     // captureCropLayout runs a second time here; the result checked above is not reused.
     activity.saveBitmapAsync(activity.captureCropLayout());}
    else {
     Toast.makeText( activity.getApplicationContext(), 
       "Please try again...",
       Toast.LENGTH_SHORT).show();
    }
   }catch(Exception e){
    Toast.makeText( activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
   }
  }
 }
