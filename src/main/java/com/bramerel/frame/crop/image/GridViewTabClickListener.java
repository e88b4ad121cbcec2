/*
 * Switches the text dialog to its font tab. It highlights textTypeButton, hides the keyboard,
 * makes fontGrid the only visible option panel and fills it with an adapter over fontPaths.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class GridViewTabClickListener implements View.OnClickListener {
	final EditCropPhotoLandActivity activity;
	GridViewTabClickListener(EditCropPhotoLandActivity activity){
		this.activity = activity;
	}
	@Override
    public void onClick(View v) {
    	
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		// textTypeButton alone gets text_color and the other five are reset to btn_text_dummy2,
		// the same highlight scheme every tab listener applies to its own button.
		activity.textTypeButton.setBackgroundResource(R.color.text_color);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);
	        		EditCropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
	        		// After a tab tap at most one of fontGrid, textColorGrid and
	        		// textBackgroundGrid is visible; textSeekLayout is shown only by the
	        		// background tab.
	        		activity.fontGrid.setVisibility(View.VISIBLE);
					activity.textColorGrid.setVisibility(View.GONE);
					activity.textBackgroundGrid.setVisibility(View.GONE);
					activity.textSeekLayout.setVisibility(View.GONE);
	        		// A new StickerGridAdapter over fontPaths is built on every tap and replaces
	        		// fontAdapter.
	        		activity.fontAdapter = new StickerGridAdapter(activity,	R.layout.grid_view2, activity.fontPaths,activity);		
	        		activity.fontGrid.setAdapter(activity.fontAdapter);
	        		
		}
		
	
           
}
