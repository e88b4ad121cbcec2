/*
 * Handles the align button of the text editor in CropPhotoLandActivity. Each tap highlights
 * alignIcon, resets the other five tabs to the plain drawable and moves the EditText's gravity one
 * step on.
 */
package com.bramerel.frame.crop.image;

import android.view.Gravity;
import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class TextAlignListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    TextAlignListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    /**
     * Cycles alignment through centre, left and right, with alignIndex 1, 2 and 3 holding
     * the current step.
     */
    public void onClick(View arg2) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.bgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignIcon.setBackgroundResource(R.color.text_color);
        activity.saveIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        // Each branch sets an icon for the next alignment, not the current one: going from 1 to 2
        // applies LEFT and shows the right icon, 2 to 3 applies RIGHT and shows centre, and 3 to 1
        // applies CENTER and shows left. An alignIndex outside 1 to 3 changes only the tab
        // highlights.
        if (activity.alignIndex == 1) {
            activity.alignIndex = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.alignIcon.setImageResource(R.drawable.btn_text_align_right);
        } else if (activity.alignIndex == 2) {
            activity.alignIndex = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.alignIcon.setImageResource(R.drawable.btn_text_align_center);
        } else if (activity.alignIndex == 3) {
            activity.alignIndex = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.alignIcon.setImageResource(R.drawable.btn_text_align_left);
        }
    }
}
