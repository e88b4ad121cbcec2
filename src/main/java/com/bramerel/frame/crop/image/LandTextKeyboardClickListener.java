/*
 * Handles the keyboard tab of the landscape text editor. It highlights that tab, resets the other
 * five tab backgrounds and toggles the soft keyboard through InputMethodManager.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class LandTextKeyboardClickListener implements View.OnClickListener {

	final CropPhotoLandActivity activity;

	LandTextKeyboardClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// Unlike the font tab, this listener does not change the visibility of any option grid, so
		// whichever panel was open stays as it was.
		activity.keyboardIcon.setBackgroundResource(R.color.text_color);
		activity.textIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.bgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
