/*
 * Backs the text colour tab. Each tap rebuilds the colour grid's adapter, a PortStickerAdapter
 * that receives the activity both as context and as its last argument, so taps in that grid are
 * handled by the adapter.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

/**
 * Highlights the colour tab and shows textColorGrid, hiding fontGrid, textBackgroundGrid and the
 * opacity layout.
 */
class StickerGridTabClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	StickerGridTabClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	

		
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textTypeButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		// colorButton alone gets text_color, and the five other tab buttons are reset to
		// btn_text_dummy2.
		activity.colorButton.setBackgroundResource(R.color.text_color);
		activity.textBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);

	        		// The keyboard is closed on every tab switch except the keyboard and alignment
	        		// tabs.
	        		EditCropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);

			activity.fontGrid.setVisibility(View.GONE);
			activity.textColorGrid.setVisibility(View.VISIBLE);
			activity.textBackgroundGrid.setVisibility(View.GONE);
			// textSeekLayout is hidden here because the opacity slider applies to the text
			// background, not the text colour.
			activity.textSeekLayout.setVisibility(View.GONE);

		
			// A new PortStickerAdapter over StickerAssets.colors is built on every tap and kept in
			// textColorAdapter.
			int[] previewImages = StickerAssets.colors;

			// The background tab uses the same StickerAssets.colors array but a StickerAdapter, so
			// the two grids use different adapter classes.
			activity.textColorAdapter = new PortStickerAdapter(activity,
							R.layout.sticker_view, previewImages,activity);
			activity.textColorGrid.setAdapter(activity.textColorAdapter);
    	
		
	
		
		
		
           }
}
