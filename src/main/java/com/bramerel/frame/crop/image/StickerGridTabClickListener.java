package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

/**
 * Highlights the colour tab and shows textGridSecond, hiding fontGrid, fontGridThird and the align
 * layout.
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
		activity.colorButton.setBackgroundResource(R.color.text_color);
		activity.textBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);

	        		EditCropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);

			activity.fontGrid.setVisibility(View.GONE);
			activity.textGridSecond.setVisibility(View.VISIBLE);
			activity.fontGridThird.setVisibility(View.GONE);
			activity.alignLayout.setVisibility(View.GONE);

		
			// A new PortStickerAdapter over StickerAssets.colors is built on every tap and kept in
			// imageSetter.
			int[] previewImages = StickerAssets.colors;

			activity.imageSetter = new PortStickerAdapter(activity,
							R.layout.sticker_view, previewImages,activity);
			activity.textGridSecond.setAdapter(activity.imageSetter);
    	
		
	
		
		
		
           }
}
