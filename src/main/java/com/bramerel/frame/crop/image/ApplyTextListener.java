/*
 * Confirms the text typed in CropPhotoLandActivity's text dialog. With empty input it only shows a
 * toast; otherwise it locks the field, highlights the save tab, hides the keyboard, turns the
 * field into a sticker on cropImageView and closes the dialog.
 */
package com.bramerel.frame.crop.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class ApplyTextListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    ApplyTextListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg3) {
        // Only a zero-length string is rejected, so text made only of spaces passes and still
        // becomes a sticker.
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
                    .show();
        } else {

            // Focus is dropped before the capture below, and the field can no longer take touch
            // focus.
            activity.textInput.setFocusableInTouchMode(false);
            activity.textInput.setFocusable(false);
            activity.textInput.clearFocus();
            activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
            activity.textIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
            activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
            activity.bgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
            activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
            activity.saveIcon.setBackgroundResource(R.color.text_color);
            CropPhotoLandActivity.hideKeyboard(
                    activity, activity.textInput);
            // The text view itself is rendered to a bitmap and added to cropImageView at the screen
            // centre.
            BitmapDrawable bit = new BitmapDrawable(activity.getResources(),
                    CropPhotoLandActivity.captureView(activity.textInput));
            activity.cropImageView.addSticker(activity.getApplicationContext(), bit,
                    AppSettings.screenHeight / 2,
                    AppSettings.screenWidth / 2);
            // The dialog closes only after the sticker has been added to cropImageView.
            activity.textDialog.dismiss();
        }

    }
}
