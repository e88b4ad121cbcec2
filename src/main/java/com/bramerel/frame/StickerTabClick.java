/*
 * Opens the background panel of the text dialog. It highlights textBackgroundButton, hides the
 * keyboard, and shows the background grid together with textOptionsLayout while hiding the font
 * and color grids. Among the tab listeners in this package, only this one makes the options layout
 * visible. It then binds a StickerAdapter over StickerAssets.colors.
 */
package com.bramerel.frame;

import android.view.View;

import com.bramerel.frame.crop.image.StickerAdapter;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

class StickerTabClick implements View.OnClickListener {

    final MyPhotoFrameActivity activity;

    StickerTabClick(MyPhotoFrameActivity activity2) {
        activity = activity2;

    }

    @Override
    public void onClick(View view) {
        // Only textBackgroundButton gets text_color; the other five get the dummy drawable.
        activity.textKeyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textTypeButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textBackgroundButton.setBackgroundResource(R.color.text_color);
        activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textSaveButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        MyPhotoFrameActivity.hideKeyboard(activity, activity.textInputView);
        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.textBackgroundGrid.setVisibility(View.VISIBLE);
        activity.textOptionsLayout.setVisibility(View.VISIBLE);
        // It uses the same StickerAssets.colors array as TextureTabClick, but with StickerAdapter
        // on the background grid instead of PortStickerAdapter on the color grid. A new adapter is
        // built and stored on every click.
        activity.textBackgroundAdapter = new StickerAdapter(activity, R.layout.sticker_view, StickerAssets.colors, activity);
        activity.textBackgroundGrid.setAdapter(activity.textBackgroundAdapter);
    }
}
