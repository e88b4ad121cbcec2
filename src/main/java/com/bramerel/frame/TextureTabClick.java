/*
 * Opens the color panel of the text dialog. It highlights textColorButton, hides the keyboard, and
 * shows only the color grid while hiding the font grid, the background grid and the options
 * layout. It then binds a PortStickerAdapter built over StickerAssets.colors.
 */
package com.bramerel.frame;

import android.view.View;

import com.bramerel.frame.crop.image.PortStickerAdapter;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.StickerAssets;

class TextureTabClick implements View.OnClickListener {

    final MyPhotoFrameActivity activity;

    TextureTabClick(MyPhotoFrameActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        // Only textColorButton gets text_color; the other five get the dummy drawable.
        activity.textKeyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textTypeButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textColorButton.setBackgroundResource(R.color.text_color);
        activity.textBackgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textSaveButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        MyPhotoFrameActivity.hideKeyboard(activity, activity.textInputView);
        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.textBackgroundGrid.setVisibility(View.GONE);
        // The options layout is hidden here, so it is visible only while the background tab is
        // open.
        activity.textOptionsLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and stored on the activity. It takes the same
        // colors array as the background tab, but goes on the color grid.
        activity.textColorAdapter = new PortStickerAdapter(activity, R.layout.sticker_view, StickerAssets.colors, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
