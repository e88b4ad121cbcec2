/*
 * Finishes portrait text entry. With empty text it shows a toast and leaves the dialog open.
 * Otherwise it locks the editor, highlights the save tab, hides the keyboard, captures the editor
 * view as a bitmap, adds that as a sticker on the crop view and closes the text dialog.
 */
package com.bramerel.frame.crop.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class PortTextDoneClickListener implements View.OnClickListener {
	final CropPhotoPortActivity activity;
	
	PortTextDoneClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;	
	}
	
	@Override
	public void onClick(View v) {
		// Only a zero-length string is refused, so text made only of spaces passes this check.
		if(activity.textEditor.getText().toString().length() == 0){
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else{
			// Focus is dropped and the editor made non-focusable before captureView reads it.
			activity.textEditor.setFocusableInTouchMode(false);
			activity.textEditor.setFocusable(false);
			activity.textEditor.clearFocus();
			
			activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.textStyleButton.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.backgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.saveTextButton.setBackgroundResource(R.color.text_color);
			CropPhotoPortActivity.hideKeyboard(activity, activity.textEditor);
			
			// The sticker image is a snapshot of the textEditor view itself, so its gravity,
			// colour and background at this moment are what end up in the picture.
			BitmapDrawable ds = new BitmapDrawable(activity.getResources(),  CropPhotoPortActivity.captureView(activity.textEditor));

			// Here the coordinates are half of screenWidth, then half of screenHeight.
			activity.cropImageView.addSticker(activity.getApplicationContext(), ds, AppSettings.screenWidth/2, AppSettings.screenHeight/2);
			// The dialog is dismissed only after the sticker has been added.
			activity.textDialog.dismiss();
		}
	}
}
