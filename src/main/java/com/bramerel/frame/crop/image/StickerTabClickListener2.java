/*
 * Tab handler that highlights bgIcon and hides the keyboard. It shows colorGrid and
 * textOptionsLayout and hides fontGrid and textColorGrid. It then sets a new StickerAdapter over
 * StickerAssets.colors on colorGrid and keeps it in activity.textBackgroundAdapter.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

class StickerTabClickListener2 implements View.OnClickListener { final EditCropPhotoPortActivity activity;
StickerTabClickListener2(EditCropPhotoPortActivity activity) { this. activity= activity; }
   
  
 
   @Override
   public void onClick(View v) {
     // As in the other tab listeners, all six icons are reset and only the active one, bgIcon,
     // gets R.color.text_color.
     activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
     activity.textStyleIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
     activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
     activity.bgIcon.setBackgroundResource(R.color.text_color);
     activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
     activity.saveIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
     EditCropPhotoPortActivity.hideKeyboard( activity,  activity.textInput);
      
       activity.fontGrid.setVisibility(View.GONE);
       activity.textColorGrid.setVisibility(View.GONE);
       activity.colorGrid.setVisibility(View.VISIBLE);
       // This tab is the only one that shows textOptionsLayout; the others hide it, so it appears
       // only while this panel is open.
       activity.textOptionsLayout.setVisibility(View.VISIBLE);
        
       activity.textBackgroundAdapter = new StickerAdapter(activity, 
         R.layout.sticker_view,
         StickerAssets.colors,activity);
        
       activity.colorGrid.setAdapter( activity.textBackgroundAdapter);
   }  

  } ;
