/*
 * Click listener that removes the selected overlay layer: it clears the image, empties the layer's
 * parent layout, detaches that layout's touch listener and hides the delete button and seek bar
 * panel.
 */
package com.bramerel.frame.blender;

import android.view.View;
import android.widget.RelativeLayout;

class DeleteSelectedClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    DeleteSelectedClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when no layer is selected. As selectedOverlay is cleared below, a second
        // click is a no-op.
        if (PhotoBlenderActivity.selectedOverlay != null) {
            PhotoBlenderActivity.selectedOverlay.setImageBitmap(null);
            RelativeLayout imageRelativeLayout = (RelativeLayout) PhotoBlenderActivity.selectedOverlay.getParent();
            // Removing all children also drops the bottom image view at index 0, leaving the empty
            // layout in its own parent.
            imageRelativeLayout.removeAllViews();
            imageRelativeLayout.setOnTouchListener(null);
            PhotoBlenderActivity.selectedOverlay = null;
            PhotoBlenderActivity.deleteButton.setVisibility(View.INVISIBLE);
            PhotoBlenderActivity.seekBarLayout.setVisibility(View.GONE);
            PhotoBlenderActivity.seekBarHidden = true;
        }
    }

}
