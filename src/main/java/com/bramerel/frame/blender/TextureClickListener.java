/*
 * Toggles the blender's background panel through static state on PhotoBlenderActivity; the
 * backgroundPanelHidden flag, not the view's visibility, decides the next toggle.
 */
package com.bramerel.frame.blender;

import android.view.View;

class TextureClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    TextureClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows or hides the background panel.
        if (PhotoBlenderActivity.backgroundPanelHidden) {
            PhotoBlenderActivity.backgroundPanel.setVisibility(View.VISIBLE);
            // The flag and visibility change together; one without the other would make the next
            // click appear to do nothing.
            PhotoBlenderActivity.backgroundPanelHidden = false;
        } else {
            PhotoBlenderActivity.backgroundPanel.setVisibility(View.GONE);
            PhotoBlenderActivity.backgroundPanelHidden = true;
        }
    }

}
