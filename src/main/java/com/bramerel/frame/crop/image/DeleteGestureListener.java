package com.bramerel.frame.crop.image;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.frame.editor.view.CropImageView;

class DeleteGestureListener extends GestureDetector.SimpleOnGestureListener {
  final EditCropPhotoPortActivity activity;
  DeleteGestureListener(EditCropPhotoPortActivity activity) { this. activity= activity; }

  

  /**
   * A double tap always returns true, consuming the event even when there are no items to delete.
   */
  @Override
  public boolean onDoubleTap(MotionEvent arg0) {
   // Asks for confirmation only when there is something to delete
   if(CropImageView.itemCount>0){
   activity.toolbarHelper = new android.app.AlertDialog.Builder( activity);
   activity.toolbarHelper.setMessage("Are you sure want to Delete ?");
   activity.toolbarHelper.setCancelable(true);
   activity.toolbarHelper.setPositiveButton("Yes", new DeleteConfirmListener(this));
   activity.toolbarHelper.setNegativeButton("No", new DeleteCancelListener(this));
   activity.toolbarHelper.create().show();}
 
   return true;
  }

 }
