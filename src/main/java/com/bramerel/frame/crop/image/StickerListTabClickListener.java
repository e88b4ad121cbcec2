/*
 * Backs the text background tab. Each tap resets the tab highlights, closes the keyboard, and
 * shows textBackgroundGrid together with the opacity layout, so a background colour and its alpha
 * can both be adjusted.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

/**
 * Highlights the textBgButton tab and shows textBackgroundGrid with the opacity layout, hiding the other
 * grids.
 */
class StickerListTabClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	StickerListTabClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	
		
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textTypeButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		// textBgButton alone gets text_color, and the other five go back to btn_text_dummy2.
		activity.textBgButton.setBackgroundResource(R.color.text_color);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);
	        		EditCropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
	
	        		

			activity.fontGrid.setVisibility(View.GONE);
			activity.textColorGrid.setVisibility(View.GONE);
			activity.textBackgroundGrid.setVisibility(View.VISIBLE);
			// This is the only tab that shows textSeekLayout; opacity changes reuse
			// textBackgroundColor's RGB and leave the background transparent while that colour is
			// Color.TRANSPARENT.
			activity.textSeekLayout.setVisibility(View.VISIBLE);
			
			
			// A new StickerAdapter over StickerAssets.colors is built on every tap and kept in
			// textBackgroundAdapter.
			int[] previewImages2 = StickerAssets.colors;
			        		
			// This grid is served by a StickerAdapter rather than the colour tab's
			// PortStickerAdapter, with the activity passed both as context and as the last
			// argument.
			activity.textBackgroundAdapter = new StickerAdapter(activity,
							R.layout.sticker_view, previewImages2,activity);
			activity.textBackgroundGrid.setAdapter(activity.textBackgroundAdapter);

		
    }
}
