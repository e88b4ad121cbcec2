/*
 * Confirms the text being composed. Empty text shows a toast and leaves the dialog open. Otherwise
 * the editor is locked, the tab highlights are reset, the keyboard is hidden, the editor view is
 * captured as a bitmap, and that bitmap is added as a sticker on the crop view before the text
 * dialog is dismissed.
 */
package com.bramerel.frame.crop.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class ConfirmTextClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	ConfirmTextClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	// Empty text is rejected here, so only non-empty text ever becomes a sticker.
    	if(activity.textEditor.getText().toString().length() == 0){
    		Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
    	} else {
    		
    		// Focus and touch focus are switched off, so the editor stops taking input once the
    		// text is confirmed.
    		activity.textEditor.setFocusableInTouchMode(false);
    		activity.textEditor.setFocusable(false);
    		activity.textEditor.clearFocus();
   		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textTypeButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		// saveTextButton alone gets the text_color background; the other five tab buttons go back
		// to btn_text_dummy2.
		activity.saveTextButton.setBackgroundResource(R.color.text_color);
	EditCropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
	// The sticker is a BitmapDrawable over the bitmap that captureView returns for the editor
	// view.
	BitmapDrawable textBmp = new BitmapDrawable(activity.getResources(),
			EditCropPhotoLandActivity.captureView(activity.textEditor));
	
    // The sticker is placed at half the screen height and half the screen width, for example 960
    // and 540 on a 1080x1920 screen.
    activity.cropView
    .addSticker(activity.getApplicationContext(), textBmp, AppSettings.screenHeight/2, AppSettings.screenWidth/2);
		
		activity.textDialog.dismiss();
    	}
		
		
           }
}
