package com.bramerel.frame.blender;

import android.view.View;

class TextureClickListener implements android.view.View.OnClickListener {
    final PhotoBlenderActivity activity;

    TextureClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows or hides the background panel. tutorialFlag true means the panel is hidden.
        if (PhotoBlenderActivity.tutorialFlag) {
            PhotoBlenderActivity.galleryHintLayout.setVisibility(View.VISIBLE);
            PhotoBlenderActivity.tutorialFlag = false;
        } else {
            PhotoBlenderActivity.galleryHintLayout.setVisibility(View.GONE);
            PhotoBlenderActivity.tutorialFlag = true;
        }
    }

}
