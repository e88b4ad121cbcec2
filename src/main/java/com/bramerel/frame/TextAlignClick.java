/*
 * Highlights the align button and steps the text field's gravity through a three-state cycle kept
 * in the activity's alignIndex. After each step, the button's icon shows the alignment the next
 * click will apply.
 */
package com.bramerel.frame;

import android.view.Gravity;
import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class TextAlignClick implements View.OnClickListener {

    final MyPhotoFrameActivity activity;

    TextAlignClick(MyPhotoFrameActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        // Only textAlignButton gets text_color; the other five buttons get the dummy drawable.
        activity.textKeyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textTypeButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textBackgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textAlignButton.setBackgroundResource(R.color.text_color);
        activity.textSaveButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // Cycle through centre -> left -> right alignment
        if (activity.alignIndex == 1) {
            // From state 1 the text becomes left aligned, and the icon switches to align_right,
            // the alignment the next click applies.
            activity.alignIndex = 2;
            activity.textInputView.setGravity(Gravity.LEFT);
            activity.textAlignButton.setImageResource(R.drawable.btn_text_align_right);
        } else if (activity.alignIndex == 2) {
            // From state 2 the text becomes right aligned and the icon shows centre. For example,
            // three clicks starting at 1 give LEFT, RIGHT, CENTER and end back at 1.
            activity.alignIndex = 3;
            activity.textInputView.setGravity(Gravity.RIGHT);
            activity.textAlignButton.setImageResource(R.drawable.btn_text_align_center);
        } else if (activity.alignIndex == 3) {
            // From state 3 the text is centred and the icon returns to align_left. Any alignIndex
            // outside 1 to 3 matches no branch, so only the highlight changes.
            activity.alignIndex = 1;
            activity.textInputView.setGravity(Gravity.CENTER);
            activity.textAlignButton.setImageResource(R.drawable.btn_text_align_left);
        }
    }
}
