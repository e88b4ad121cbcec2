/*
 * Tab handler that highlights colorIcon and hides the keyboard. It then switches the panel to
 * textColorGrid, which is filled from StickerAssets.colors with the activity as callback.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

class FontTabClickListener implements View.OnClickListener { final EditCropPhotoPortActivity activity;
  FontTabClickListener(EditCropPhotoPortActivity activity) { this. activity= activity; }
    
  
 
  @Override
 public void onClick(View v) {
   // The six icon backgrounds work as a tab highlight. The active tab gets R.color.text_color and
   // the other five get btn_text_dummy2, and each tab listener sets all six. A new icon must be
   // added to every listener.
   activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
   activity.textStyleIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
   activity.colorIcon.setBackgroundResource(R.color.text_color);
   activity.bgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
    activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
   activity.saveIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
   // The keyboard is hidden before the grids change, so it does not cover the panel that is shown
   // next.
   EditCropPhotoPortActivity.hideKeyboard(activity,activity.textInput);
     
    // Only textColorGrid stays visible, and it gets a new sticker adapter on every click.
    activity.fontGrid.setVisibility(View.GONE);
    activity.textColorGrid.setVisibility(View.VISIBLE);
    activity.colorGrid.setVisibility(View.GONE);
    activity.textOptionsLayout.setVisibility(View.GONE);
    
    activity.textColorAdapter  = new PortStickerAdapter(activity,
      R.layout.sticker_view,
      StickerAssets.colors,activity);
     
    activity.textColorGrid.setAdapter(activity.textColorAdapter);
}  

};
