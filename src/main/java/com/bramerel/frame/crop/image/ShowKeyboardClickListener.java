/*
 * Switches the text dialog to its keyboard tab by highlighting keyboardButton, resetting the other
 * five tab buttons and toggling the soft keyboard.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class ShowKeyboardClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	ShowKeyboardClickListener(EditCropPhotoLandActivity activity){
		this.activity =activity;
	}
	@Override
    public void onClick(View v) {
    	
		activity.keyboardButton.setBackgroundResource(R.color.text_color);
		activity.textTypeButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);

		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a
		// second tap closes it. Unlike the other tabs, this one leaves the option grids'
		// visibility unchanged.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

		
	
		
		
           }
}
