/*
 * Handles a tap on the font tab of the landscape text editor. It marks that tab as selected, hides
 * the soft keyboard and swaps the option panels so that only the font grid shows. The grid is then
 * refilled from the activity's fontPaths.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class LandFrameClickListener implements View.OnClickListener {

	final CropPhotoLandActivity activity;

	LandFrameClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only textIcon gets the text_color highlight, and the other five tab buttons are reset,
		// so exactly one tab looks active.
		activity.keyboardIcon
				.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textIcon.setBackgroundResource(R.color.text_color);
		activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.bgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		CropPhotoLandActivity.hideKeyboard(activity, activity.textInput);
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.textBackgroundGrid.setVisibility(View.GONE);
		activity.textSeekLayout.setVisibility(View.GONE);
		// A new adapter is built on every tap and stored back on the activity, which is passed as
		// both context and callback.
		activity.fontAdapter = new StickerGridAdapter(activity,
				R.layout.grid_view2, activity.fontPaths, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
