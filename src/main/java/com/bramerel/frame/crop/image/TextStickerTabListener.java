/*
 * Switches CropPhotoLandActivity's text editor to the background tab. bgIcon gets the highlight,
 * the keyboard for textInput is hidden, the background grid and seek layout are shown, and the
 * font and colour grids are hidden.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

class TextStickerTabListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    TextStickerTabListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    /**
     * Highlights the bg tab, shows textBackgroundGrid and the seek layout, hides the other grids.
     */
    public void onClick(View arg2) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.bgIcon.setBackgroundResource(R.color.text_color);
        activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.saveIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        CropPhotoLandActivity.hideKeyboard(
                activity, activity.textInput);

        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.textBackgroundGrid.setVisibility(View.VISIBLE);
        activity.textSeekLayout.setVisibility(View.VISIBLE);
        // Like the colour tab it reads StickerAssets.colors, but through StickerAdapter instead of
        // PortStickerAdapter, stored in textBackgroundAdapter. A new adapter is built on every
        // tap.
        activity.textBackgroundAdapter = new StickerAdapter(
                activity,
                R.layout.sticker_view, StickerAssets.colors,
                activity);

        activity.textBackgroundGrid.setAdapter(activity.textBackgroundAdapter);
    }
}
