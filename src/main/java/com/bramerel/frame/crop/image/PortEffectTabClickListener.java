/*
 * Handles a tap on the colour tab of the portrait text editor. It highlights colorButton and hides
 * the keyboard. It leaves only the text colour grid visible, with the seek layout hidden, and
 * fills that grid with a new PortStickerAdapter.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

class PortEffectTabClickListener  implements View.OnClickListener {
	
	final CropPhotoPortActivity activity;
	
	PortEffectTabClickListener(CropPhotoPortActivity activity) {
		this.activity = activity;	
	}

	@Override
	public void onClick(View v) {
		
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textStyleButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		// colorButton is the only one of the six buttons set to text_color, which marks it as the
		// active tab.
		activity.colorButton.setBackgroundResource(R.color.text_color);
		activity.backgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		CropPhotoPortActivity.hideKeyboard(activity, activity.textEditor);
		
		
		// Exactly one of the three grids is left visible, the text colour grid.
		activity.fontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.VISIBLE);
		activity.textBackgroundGrid.setVisibility(View.GONE);
		
		// The background tab makes the seek layout visible, so switching to this tab hides it
		// again.
		activity.textSeekLayout.setVisibility(View.GONE);
		
		// Uses the same StickerAssets.colors as the background tab, but PortStickerAdapter shows
		// a fixed image only at position 0.
		activity.textColorAdapter = new PortStickerAdapter(activity, R.layout.sticker_view, StickerAssets.colors, activity);
		activity.textColorGrid.setAdapter(activity.textColorAdapter);

	}
	
}
