/*
 * Tab handler that highlights textStyleIcon and hides the keyboard. It shows only fontGrid and
 * gives it a StickerGridAdapter over activity.fontPaths with the grid_view2 layout.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class GridTabClickListener implements View.OnClickListener { final EditCropPhotoPortActivity activity;
   GridTabClickListener(EditCropPhotoPortActivity activity) { this. activity= activity; }
     
   
  
  @Override
 public void onClick(View v) {
   
    
   activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
   activity.textStyleIcon.setBackgroundResource(R.color.text_color);
   activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
   activity.bgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
    activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
   activity.saveIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
   EditCropPhotoPortActivity.hideKeyboard(activity,activity.textInput);
    
   activity.fontGrid.setVisibility(View.VISIBLE);
   activity.textColorGrid.setVisibility(View.GONE);
   activity.colorGrid.setVisibility(View.GONE);
   activity.textOptionsLayout.setVisibility(View.GONE);
   // A new adapter is built on each click, so fontGrid reloads from fontPaths every time this tab
   // is chosen.
   activity.fontAdapter  = new StickerGridAdapter(activity,
     R.layout.grid_view2,
     activity.fontPaths,activity);
    
   activity.fontGrid.setAdapter(activity.fontAdapter);
 }  

}  ;
