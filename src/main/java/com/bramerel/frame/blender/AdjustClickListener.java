/*
 * Toggles the blender's seek bar panel through static state on PhotoBlenderActivity, keeping
 * seekBarHidden in step with the panel's visibility, and moves the tutorial from its mixer hint to
 * its touch hint.
 */
package com.bramerel.frame.blender;

import android.view.View;

class AdjustClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    AdjustClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows or hides the seek bar panel.
        if (PhotoBlenderActivity.seekBarHidden) {
            PhotoBlenderActivity.seekBarLayout.setVisibility(View.VISIBLE);
            PhotoBlenderActivity.seekBarHidden = false;
        } else {
            PhotoBlenderActivity.seekBarLayout.setVisibility(View.GONE);
            PhotoBlenderActivity.seekBarHidden = true;
        }

        // Tutorial step 2 asks next for a touch on a layer.
        if (PhotoBlenderActivity.defaultPrefs.getInt("tut", 9) == 2) {
            // Reached only when the stored "tut" value is 2; with the key unset, the default 9
            // skips this.
            PhotoBlenderActivity.mixerLabel.setVisibility(View.GONE);
            PhotoBlenderActivity.touchLabel.setVisibility(View.VISIBLE);
        }
    }

}
