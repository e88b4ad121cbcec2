/*
 * Highlights the keyboard button of the text dialog and toggles the soft keyboard through
 * InputMethodManager. Unlike the other tab listeners, it neither calls hideKeyboard nor changes
 * any grid's visibility.
 */
package com.bramerel.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class KeyboardToggleClick implements View.OnClickListener {

    final MyPhotoFrameActivity activity;

    KeyboardToggleClick(MyPhotoFrameActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        // Only textKeyboardButton gets text_color; the other five buttons get the dummy drawable.
        activity.textKeyboardButton.setBackgroundResource(R.color.text_color);
        activity.textTypeButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textBackgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // The keyboard toggle comes after the highlight, and no panel visibility is touched, so
        // whichever grid was open stays visible under the keyboard.
        activity.textSaveButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
