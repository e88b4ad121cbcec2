/*
 * Turns the typed text into a sticker on the crop view. If the text field is empty, a click only
 * shows a toast. Otherwise the field loses focus, the save icon gets the highlight, and the
 * keyboard is hidden. The field is then captured as a bitmap and added as a sticker, and the text
 * dialog closes.
 */
package com.bramerel.frame.crop.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class AddTextClickListener implements View.OnClickListener {

	final EditCropPhotoPortActivity activity;

	AddTextClickListener(EditCropPhotoPortActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		if (activity.textInput.getText().toString().length() == 0)
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		else {
 
			activity.textInput.setFocusableInTouchMode(false);
			activity.textInput.setFocusable(false);
			activity.textInput.clearFocus();
			activity.keyboardIcon
					.setBackgroundResource(R.drawable.btn_text_dummy2);

			activity.textStyleIcon
					.setBackgroundResource(R.drawable.btn_text_dummy2);

			activity.colorIcon
					.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.bgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.saveIcon.setBackgroundResource(R.color.text_color);
			EditCropPhotoPortActivity.hideKeyboard(activity, activity.textInput);
			BitmapDrawable drawable = new BitmapDrawable(
					activity.getResources(),
					EditCropPhotoPortActivity.captureView(activity.textInput));
			// Half of AppSettings.screenWidth and screenHeight puts the sticker at the screen
			// centre, e.g. 540, 960 on a 1080x1920 screen.
			activity.cropView.addSticker(
					activity.getApplicationContext(), drawable,
					AppSettings.screenWidth / 2, AppSettings.screenHeight / 2);
			// The dialog closes only after addSticker returns, so the capture above still sees the
			// field.
			activity.textDialog.dismiss();
		}
	}
}
