/*
 * Clears every overlay layer and the static selection state on PhotoBlenderActivity, then hides
 * the delete control and the seek bar panel.
 */
package com.bramerel.frame.blender;

import android.view.View;

class ResetClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    ResetClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Removes every layer. The base picture and its background stay.
        activity.overlayContainer.removeAllViews();
        // Both are cleared so the blur seek bar, which checks each for null, does nothing until
        // another layer is selected.
        PhotoBlenderActivity.selectedOverlay = null;
        PhotoBlenderActivity.bitmapCache = null;
        PhotoBlenderActivity.deleteButton.setVisibility(View.INVISIBLE);
        PhotoBlenderActivity.seekBarLayout.setVisibility(View.GONE);
        // Kept in step with the hidden panel, so the next adjust click shows it.
        PhotoBlenderActivity.seekBarHidden = true;
    }

}
