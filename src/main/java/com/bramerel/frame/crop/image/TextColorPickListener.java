package com.bramerel.frame.crop.image;

class TextColorPickListener implements yuku.ambilwarna.i { final EditCropPhotoPortActivity activity; 
  TextColorPickListener( EditCropPhotoPortActivity activity){ this. activity= activity;}

  @Override
  public void a(yuku.ambilwarna.a arg0) { }

  @Override
  public void a(yuku.ambilwarna.a arg0, int arg1) {
   // The picked colour is applied to the text at once, and the other callback does nothing.
   activity.textInput.setTextColor(arg1);
  }
   
 }
