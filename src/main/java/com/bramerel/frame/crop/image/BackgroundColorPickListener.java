/*
 * Colour picker callback for the text background. OK stores the colour in
 * activity.backgroundColor, which the alpha seek bar reads later, and paints the text field;
 * cancel changes nothing.
 */
package com.bramerel.frame.crop.image;

class BackgroundColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {final EditCropPhotoPortActivity activity; 
 BackgroundColorPickListener( EditCropPhotoPortActivity activity){ this. activity= activity;}

  @Override
  public void onCancel(yuku.ambilwarna.AmbilWarnaDialog arg0) {  }

  @Override
  public void onOk(yuku.ambilwarna.AmbilWarnaDialog arg0, int color) {
   activity.backgroundColor = color;
   activity.textInput.setBackgroundColor(color);
  }  

 }
