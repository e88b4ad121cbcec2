/*
 * Adds a tapped saved photo as a sticker. The path at the tapped position is stored in
 * AppSettings.imagePath and decoded into ErasorActivity.resultBitmap. The bitmap is wrapped in a
 * drawable and placed on the crop view, then the saved dialog is cancelled.
 */
package com.bramerel.frame.crop.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ErasorActivity;

class SavedPhotoItemClickListener implements AdapterView.OnItemClickListener {
  final EditCropPhotoLandActivity activity;
  SavedPhotoItemClickListener(EditCropPhotoLandActivity activity) { this. activity= activity; }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, 
    long id) {
   
   AppSettings.imagePath= activity.savedItems.get(position).getPath();
   // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
   // stored here and wrapped as it is.
   ErasorActivity.resultBitmap =  BitmapFactory.decodeFile(AppSettings.imagePath); 
   
   BitmapDrawable drw = new BitmapDrawable( activity.getResources(), ErasorActivity.resultBitmap);
   
   // Places the image at the screen centre, e.g. 960, 540 on a 1080x1920 screen turned to
   // landscape, then closes the saved list.
   activity.cropView.addSticker( activity.getApplicationContext(), 
     drw, AppSettings.screenHeight/2, 
     AppSettings.screenWidth/2); 
   activity.savedDialog.cancel();
  }

 }
