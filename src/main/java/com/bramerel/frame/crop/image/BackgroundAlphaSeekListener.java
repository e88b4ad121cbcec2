package com.bramerel.frame.crop.image;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener { final EditCropPhotoPortActivity activity;
 BackgroundAlphaSeekListener(EditCropPhotoPortActivity activity) { this. activity= activity; }
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
   // Progress becomes the alpha over the stored background colour, and Color.argb expects 0 to
   // 255; e.g. 128 is about half transparent. With none stored (transparent) it stays transparent.
   int c = activity.backgroundColor;
   activity.textInput.setBackgroundColor(c == Color.TRANSPARENT ? c : Color.argb(progress,Color.red(c),Color.green(c), Color.blue(c)));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) { }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) { }
   

 }
