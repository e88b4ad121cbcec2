/*
 * Colour picker callback for the text. OK applies the colour to textInput at once, without storing
 * it on the activity; cancel keeps the current colour.
 */
package com.bramerel.frame.crop.image;

class TextColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener { final EditCropPhotoPortActivity activity; 
  TextColorPickListener( EditCropPhotoPortActivity activity){ this. activity= activity;}

  @Override
  public void onCancel(yuku.ambilwarna.AmbilWarnaDialog arg0) { }

  @Override
  public void onOk(yuku.ambilwarna.AmbilWarnaDialog arg0, int color) {
   activity.textInput.setTextColor(color);
  }
   
 }
