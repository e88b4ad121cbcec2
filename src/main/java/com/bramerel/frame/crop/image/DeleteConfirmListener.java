/*
 * Positive button of the delete confirmation. It removes the selected item from the parent's crop
 * view, then cancels the dialog; exceptions are swallowed.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
final DeleteGestureListener parent;
DeleteConfirmListener(DeleteGestureListener parent){
 this.parent=parent;
 
}

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int arg1) {
     try{
      parent.activity.cropView.deleteSelected();
      dialog.cancel();
     }catch(Exception e){}
    }
    
   };
