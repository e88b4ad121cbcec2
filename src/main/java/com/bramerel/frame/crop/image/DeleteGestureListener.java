/*
 * On a double tap, opens a cancelable Yes/No delete dialog when CropImageView.itemCount is above
 * zero. Both buttons get this listener as parent, so they reach the activity.
 */
package com.bramerel.frame.crop.image;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.frame.editor.view.CropImageView;

class DeleteGestureListener extends GestureDetector.SimpleOnGestureListener {
  final EditCropPhotoPortActivity activity;
  DeleteGestureListener(EditCropPhotoPortActivity activity) { this. activity= activity; }

  

  @Override
  public boolean onDoubleTap(MotionEvent arg0) {
   // Asks for confirmation only when there is something to delete
   if(CropImageView.itemCount>0){
   activity.deleteDialog = new android.app.AlertDialog.Builder( activity);
   activity.deleteDialog.setMessage("Are you sure want to Delete ?");
   activity.deleteDialog.setCancelable(true);
   activity.deleteDialog.setPositiveButton("Yes",new DeleteConfirmListener(this));
   activity.deleteDialog.setNegativeButton("No",new DeleteCancelListener(this));
   activity.deleteDialog.create().show();}
 
   // Returns true even when no dialog was shown, so the double tap is always treated as handled.
   return true;
  }

 }
