package com.bramerel.frame.crop.image;

class BackgroundColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {final EditCropPhotoPortActivity activity; 
 BackgroundColorPickListener( EditCropPhotoPortActivity activity){ this. activity= activity;}

  @Override
  public void onCancel(yuku.ambilwarna.AmbilWarnaDialog arg0) {  }

  @Override
  public void onOk(yuku.ambilwarna.AmbilWarnaDialog arg0, int arg1) {
   // The colour is stored so the alpha seek bar can reapply it with a new transparency.
   activity.backgroundColor = arg1;
   activity.textInput.setBackgroundColor(arg1);
  }  

 }
