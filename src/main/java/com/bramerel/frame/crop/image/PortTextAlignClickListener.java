package com.bramerel.frame.crop.image;

import android.view.Gravity;
import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

/**
 * Align button: each tap moves alignIndex 1 → 2 → 3 → 1 and sets the matching gravity.
 */
class PortTextAlignClickListener  implements View.OnClickListener {
	
	final CropPhotoPortActivity activity;
	PortTextAlignClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;	
	}
	
	/**
	 * If alignIndex is outside 1 to 3, only the highlights change and the gravity stays as
	 * it was.
	 */
	@Override
	public void onClick(View v) {
		
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textStyleButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.backgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.color.text_color);
		activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		
		// Cycles the text alignment: center -> left -> right -> center
		if(activity.alignIndex == 1){
			activity.alignIndex = 2;
			activity.textEditor.setGravity(Gravity.LEFT);
			// The icon shows the alignment that the next tap will apply.
			activity.alignButton.setImageResource(R.drawable.btn_text_align_right);
		}
		else if(activity.alignIndex == 2){
			activity.alignIndex = 3;
			activity.textEditor.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.btn_text_align_center);
		}
		else if(activity.alignIndex == 3){
			activity.alignIndex = 1;
			activity.textEditor.setGravity(Gravity.CENTER);
			activity.alignButton.setImageResource(R.drawable.btn_text_align_left);
		}
		
	}
	
}
