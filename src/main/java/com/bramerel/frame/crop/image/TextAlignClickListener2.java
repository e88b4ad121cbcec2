/*
 * Highlights alignIcon among the six toolbar icons, then steps activity.alignIndex through 1, 2
 * and 3. Each step sets the gravity of textInput and changes the icon image.
 */
package com.bramerel.frame.crop.image;

import android.view.Gravity;
import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class TextAlignClickListener2 implements View.OnClickListener { final EditCropPhotoPortActivity activity;
  TextAlignClickListener2(EditCropPhotoPortActivity activity) { this. activity= activity; }
    
  
 
  @Override
  public void onClick(View v) {
    
     
    activity.keyboardIcon.setBackgroundResource(
      R.drawable.btn_text_dummy2);
    activity.textStyleIcon.setBackgroundResource(
      R.drawable.btn_text_dummy2);
    activity.colorIcon.setBackgroundResource(
      R.drawable.btn_text_dummy2);
    activity.bgIcon.setBackgroundResource(
      R.drawable.btn_text_dummy2);
    activity.alignIcon.setBackgroundResource(R.color.text_color);
    activity.saveIcon.setBackgroundResource(
      R.drawable.btn_text_dummy2);
     
    // Cycles the text alignment: center -> left -> right -> center
    if ( activity.alignIndex == 1) {
      activity.alignIndex = 2;
      activity.textInput.setGravity(Gravity.LEFT);
      // The icon shows the alignment the next click will give: after LEFT it shows right, after
      // RIGHT it shows center, and after CENTER it shows left.
      activity.alignIcon.setImageResource(
        R.drawable.btn_text_align_right);
    }
    else if ( activity.alignIndex == 2) {
       activity.alignIndex = 3;
       activity.textInput.setGravity(Gravity.RIGHT);
       activity.alignIcon.setImageResource(
         R.drawable.btn_text_align_center);
    }
    else if ( activity.alignIndex == 3) {
       activity.alignIndex = 1;
       activity.textInput.setGravity(Gravity.CENTER);
       activity.alignIcon.setImageResource(
         R.drawable.btn_text_align_left);
    }
  }  

 } ;
