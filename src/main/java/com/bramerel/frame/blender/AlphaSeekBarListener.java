/*
 * Seek bar listener that sets the selected overlay's transparency from the bar's position and, on
 * release, advances a tutorial step kept in shared preferences. Progress is inverted into alpha,
 * so moving the bar right makes the overlay more transparent. When the stored step is 3, releasing
 * the bar switches the hint labels, disables the toolbar buttons, arms a touch listener on
 * layoutBg4 and records step 4.
 */
package com.bramerel.frame.blender;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoBlenderActivity activity;

    AlphaSeekBarListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Inverted mapping: if the bar's max is 255, progress 55 gives alpha 200, and progress 0
        // gives full opacity.
        int alphaValue = PhotoBlenderActivity.adjustSeekBar.getMax()
                - progress;
        // Nothing happens while no overlay is selected; API 16 and below use setAlpha, later
        // levels use setImageAlpha.
        if (PhotoBlenderActivity.selectedOverlay != null)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                PhotoBlenderActivity.selectedOverlay.setAlpha(alphaValue);
            else
                PhotoBlenderActivity.selectedOverlay.setImageAlpha(alphaValue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // The default of 9 means a missing key never matches step 3.
        if (PhotoBlenderActivity.defaultPrefs.getInt("tut", 9) == 3) {

            PhotoBlenderActivity.backgroundLabel.setVisibility(View.GONE);
            PhotoBlenderActivity.addImageLabel.setVisibility(View.GONE);
            PhotoBlenderActivity.mixerLabel.setVisibility(View.GONE);
            PhotoBlenderActivity.touchLabel.setVisibility(View.GONE);
            PhotoBlenderActivity.adjustLabel.setVisibility(View.GONE);
            PhotoBlenderActivity.resetLabel.setVisibility(View.VISIBLE);
            PhotoBlenderActivity.doneLabel.setVisibility(View.VISIBLE);
            PhotoBlenderActivity.deleteLabel.setVisibility(View.VISIBLE);

            PhotoBlenderActivity.textureButton.setEnabled(false);
            PhotoBlenderActivity.addImageButton.setEnabled(false);
            PhotoBlenderActivity.adjustButton.setEnabled(false);
            PhotoBlenderActivity.resetButton.setEnabled(false);
            PhotoBlenderActivity.deleteButton.setEnabled(false);
            PhotoBlenderActivity.saveButton.setEnabled(false);

            // TutorialStepTouchListener re-enables these buttons on the next touch of layoutBg4.
            PhotoBlenderActivity.layoutBg4.setOnTouchListener(new TutorialStepTouchListener(this));

            SharedPreferences.Editor saveEditor = PhotoBlenderActivity.defaultPrefs.edit();
            saveEditor.putInt("tut", 4);
            // commit writes synchronously, so step 4 is stored before this handler returns.
            saveEditor.commit();
        }
    }

}
