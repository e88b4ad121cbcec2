/*
 * Hides the crop tool strip and opens a fullscreen, cancelable dialog built from the
 * progressbar_item_2 layout, whose imgCancel view dismisses it.
 */
package com.bramerel.frame.crop.image;

import android.app.Dialog;
import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class FullscreenProgressDialogClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	FullscreenProgressDialogClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	
    	activity.cropToolScroll.setVisibility(View.GONE);

		// A new dialog is created on every click, and only this instance is closed by its own
		// dismiss listener.
		final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.progressbar_item_2);
		dialog.setCancelable(true);
		// imgCancel must exist in the layout set just above, or findViewById returns null and this
		// call throws.
		dialog.findViewById(R.id.imgCancel).setOnClickListener(new DismissDialogClickListener(this,dialog));
		dialog.show();
		
		
		
           }
}
