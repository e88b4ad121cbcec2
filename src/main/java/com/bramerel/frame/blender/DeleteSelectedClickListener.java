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
        // Does nothing when no layer is selected. Because emptyImage is cleared below, a second
        // click is a no-op.
        if (PhotoBlenderActivity.emptyImage != null) {
            PhotoBlenderActivity.emptyImage.setImageBitmap(null);
            RelativeLayout imageRelativeLayout = (RelativeLayout) PhotoBlenderActivity.emptyImage.getParent();
            imageRelativeLayout.removeAllViews();
            // Detaching the listener stops the emptied layout from being selected again, since
            // ImageTouchListener would read child 1 of a layout with no children.
            imageRelativeLayout.setOnTouchListener(null);
            PhotoBlenderActivity.emptyImage = null;
            PhotoBlenderActivity.deleteButton.setVisibility(View.INVISIBLE);
            PhotoBlenderActivity.seekBarLayout.setVisibility(View.GONE);
            PhotoBlenderActivity.imageReady = true;
        }
    }

}
