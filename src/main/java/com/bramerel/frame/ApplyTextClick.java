/*
 * Turns the text typed in the activity's text dialog into a sticker on the frame. An empty field
 * only shows a toast, and the dialog stays open. Otherwise the field is locked against touch
 * focus, the save button is highlighted, and the keyboard is hidden. The field is then drawn into
 * a bitmap, added to frameView and the dialog is dismissed. All state it reads and changes lives
 * on the shared MyPhotoFrameActivity.
 */
package com.bramerel.frame;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class ApplyTextClick implements View.OnClickListener {

    /**
     * The only state this listener holds; every view and dialog it touches is read through it on
     * each click.
     */
    final MyPhotoFrameActivity activity;

    ApplyTextClick(MyPhotoFrameActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        // Guard on the current text length: with zero characters nothing is captured and the
        // dialog stays open.
        if (activity.textInputView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is taken away before capturing, so the field can no longer be edited by touch once
        // its text has been applied.
        activity.textInputView.setFocusableInTouchMode(false);
        activity.textInputView.setFocusable(false);
        activity.textInputView.clearFocus();
        // Same highlight rule as the tab listeners: the save button gets text_color and the other
        // five get the dummy drawable.
        activity.textKeyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textTypeButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textBackgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textSaveButton.setBackgroundResource(R.color.text_color);
        MyPhotoFrameActivity.hideKeyboard(activity, activity.textInputView);
        // Render the typed text to a bitmap and place it at the centre of the screen
        android.graphics.drawable.BitmapDrawable bitmapdrawable = new BitmapDrawable(activity.getResources(), MyPhotoFrameActivity.captureView(activity.textInputView));
        // The bitmap lands at the screen centre, e.g. 960, 540 on a 1080 x 1920 screen turned to landscape.
        activity.frameView.addSticker(activity.getApplicationContext(), bitmapdrawable, com.bramerel.frame.saved.AppSettings.screenHeight / 2, com.bramerel.frame.saved.AppSettings.screenWidth / 2);
        // Dismissed last, after the sticker has been built from the field.
        activity.textDialog.dismiss();
    }
}
