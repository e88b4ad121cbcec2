/*
 * Negative button of the delete confirmation. It only cancels the dialog, so nothing is removed.
 */
package com.bramerel.frame.crop.image;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener { 
 final DeleteGestureListener parent;
DeleteCancelListener( DeleteGestureListener parent){ this. parent= parent;}

    @Override
    public void onClick(DialogInterface dialog, int arg1) { 
     dialog.cancel();
    } 
   }
