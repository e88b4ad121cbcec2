/*
 * Switches the text editor in CropPhotoLandActivity to its colour tab. On click it moves the
 * highlight to colorIcon, hides the soft keyboard for textInput and leaves textColorGrid as the
 * only visible panel. It then rebinds that grid to a new colour adapter, passing the activity both
 * as the context and as the adapter's last argument.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

class TextShapeTabListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    TextShapeTabListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    /**
     * Highlights the colour tab, shows textColorGrid, hides the background grid and seek layout.
     */
    public void onClick(View arg2) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorIcon.setBackgroundResource(R.color.text_color);
        activity.bgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.saveIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        CropPhotoLandActivity.hideKeyboard(
                activity, activity.textInput);

        // fontGrid is hidden as well, so the four panels reach the same state whichever tab was
        // open before.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.textBackgroundGrid.setVisibility(View.GONE);
        activity.textSeekLayout.setVisibility(View.GONE);

        // A new PortStickerAdapter over StickerAssets.colors replaces activity.textColorAdapter on
        // every click and feeds textColorGrid.
        activity.textColorAdapter = new PortStickerAdapter(
                activity,
                R.layout.sticker_view, StickerAssets.colors,
                activity);

        // setAdapter swaps in the new adapter, and the grid redraws its cells from it.
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
