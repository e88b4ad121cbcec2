/*
 * Portrait keyboard tab. It highlights keyboardButton, resets the other five tab backgrounds and
 * toggles the soft keyboard through InputMethodManager.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class PortTextKeyboardClickListener implements View.OnClickListener {

	final CropPhotoPortActivity activity;

	PortTextKeyboardClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;

	}

	public void onClick(View v) {
		activity.keyboardButton.setBackgroundResource(R.color.text_color);
		activity.textStyleButton
				.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.backgroundButton
				.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveTextButton
				.setBackgroundResource(R.drawable.btn_text_dummy2);
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}
}
