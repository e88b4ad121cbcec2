/*
 * Handles the background tab of the portrait text editor. It highlights backgroundButton, hides
 * the keyboard and shows the text background grid together with the seek layout. The grid is then
 * filled with a fresh StickerAdapter over StickerAssets.colors.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

class PortStickerTabClickListener  implements View.OnClickListener {
	
	final CropPhotoPortActivity activity;
	PortStickerTabClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;	
	}

	@Override
	public void onClick(View v) {
		
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textStyleButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		// backgroundButton alone gets the text_color highlight, and the other five are reset.
		activity.backgroundButton.setBackgroundResource(R.color.text_color);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		CropPhotoPortActivity.hideKeyboard(activity, activity.textEditor);
		
		activity.fontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.GONE);
		// Of the three grids, only the background grid is left visible.
		activity.textBackgroundGrid.setVisibility(View.VISIBLE);
		
		// This tab turns the seek layout on, while the font and colour tabs turn it off again.
		activity.textSeekLayout.setVisibility(View.VISIBLE);
		
		// The adapter is rebuilt on each click. StickerAdapter shows fixed images at positions 0
		// and 1 and colours from StickerAssets.colors after that.
		activity.textBackgroundAdapter = new StickerAdapter(activity, R.layout.sticker_view, StickerAssets.colors, activity);
		activity.textBackgroundGrid.setAdapter(activity.textBackgroundAdapter);
	}
	
}
