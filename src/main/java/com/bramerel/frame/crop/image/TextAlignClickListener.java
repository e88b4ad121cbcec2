/*
 * Backs the alignment tab of the text dialog. Each tap highlights alignButton and advances
 * activity.alignIndex through a three-step cycle, setting the editor's gravity and the button's
 * icon to match.
 */
package com.bramerel.frame.crop.image;

import android.view.Gravity;
import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class TextAlignClickListener implements View.OnClickListener{
	final EditCropPhotoLandActivity activity;
	TextAlignClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	
   		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textTypeButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.color.text_color);
		activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);

		// Cycles the text alignment: center -> left -> right -> center
		if (activity.alignIndex == 1) {

			
			// alignIndex 1 means centered, 2 means left and 3 means right; any other value matches
			// no branch, so the tap only changes the highlights.
			activity.alignIndex = 2;
			activity.textEditor.setGravity(Gravity.LEFT);
			// The icon shows the alignment the next tap will apply: left-aligned text shows the
			// right icon, right shows center, and center shows left.
			activity.alignButton
					.setImageResource(R.drawable.btn_text_align_right);

		} else if (activity.alignIndex == 2) {

			
			activity.alignIndex = 3;
			activity.textEditor.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.btn_text_align_center);

		}

		else if (activity.alignIndex == 3) {

			
			activity.alignIndex = 1;
			activity.textEditor.setGravity(Gravity.CENTER);
			activity.alignButton
					.setImageResource(R.drawable.btn_text_align_left);

		}
		
   
           }
}
