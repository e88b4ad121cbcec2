package com.bramerel.frame.crop.image;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

class TextShapeTabListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    TextShapeTabListener(CropPhotoLandActivity editcropphotoactivity) {
        this.activity = editcropphotoactivity;
    }

    /**
     * Highlights the colour tab, shows textGridTwo, and hides the align grid and dialog buttons.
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

        activity.fontGrid.setVisibility(View.GONE);
        activity.textGridTwo.setVisibility(View.VISIBLE);
        activity.alignGrid.setVisibility(View.GONE);
        activity.dialogButtons.setVisibility(View.GONE);

        // A new PortStickerAdapter over StickerAssets.colors replaces activity.cropView on every
        // click and feeds textGridTwo.
        activity.cropView = new PortStickerAdapter(
                activity,
                R.layout.sticker_view, StickerAssets.colors,
                activity);

        activity.textGridTwo.setAdapter(activity.cropView);
    }
}
