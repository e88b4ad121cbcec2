/*
 * Portrait counterpart of the landscape font tab. It highlights textStyleButton, hides the
 * keyboard, shows only the font grid and rebuilds that grid's StickerGridAdapter from the
 * activity's fontPaths.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class PortGridTabClickListener  implements View.OnClickListener {
	
	final CropPhotoPortActivity activity;
	
	PortGridTabClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textStyleButton.setBackgroundResource(R.color.text_color);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.backgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		CropPhotoPortActivity.hideKeyboard(activity, activity.textEditor);
		
		
		// The font grid is shown and the colour and background grids are hidden, matching the
		// single highlighted tab.
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.textBackgroundGrid.setVisibility(View.GONE);
		
		activity.textSeekLayout.setVisibility(View.GONE);
		
		// The adapter is recreated on every tap with the activity as both context and callback, so
		// the grid reflects fontPaths as they are at that moment.
		activity.fontAdapter = new StickerGridAdapter(activity, R.layout.grid_view2, activity.fontPaths, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
