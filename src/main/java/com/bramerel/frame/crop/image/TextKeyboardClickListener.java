/*
 * Highlights keyboardIcon, resets the other five toolbar icons and toggles the soft keyboard
 * through the system InputMethodManager.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class TextKeyboardClickListener implements View.OnClickListener { final EditCropPhotoPortActivity activity;
TextKeyboardClickListener(EditCropPhotoPortActivity activity) { this. activity= activity; }
  
  @Override
  public void onClick(View v) { 
    
   activity.keyboardIcon.setBackgroundResource(R.color.text_color);
   activity.textStyleIcon.setBackgroundResource(
     R.drawable.btn_text_dummy2);
   activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
   activity.bgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
    activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
   activity.saveIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
    
   InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(
     Context.INPUT_METHOD_SERVICE);
    
   // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a
   // second tap closes it. The other tabs close it with hideKeyboard instead.
   inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
 }  

 } ;
