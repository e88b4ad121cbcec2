package com.bramerel.frame.crop.image;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's input. Its background is transparent, so the captured text has no underline.
 */
public class EnterEditTextView extends EditText {

	public EnterEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.TRANSPARENT);
	}
}
