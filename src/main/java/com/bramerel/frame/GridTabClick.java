/*
 * Opens the font panel of the text dialog. It highlights textTypeButton, hides the keyboard, and
 * shows only the font grid while hiding the color grid, the background grid and the options
 * layout. It then binds a StickerGridAdapter built over the activity's fontPaths.
 */
package com.bramerel.frame;

import android.view.View;

import com.bramerel.frame.crop.image.StickerGridAdapter;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

class GridTabClick implements View.OnClickListener {

    final MyPhotoFrameActivity activity;

    GridTabClick(MyPhotoFrameActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        // Exactly one of the six buttons gets the text_color background; here it is
        // textTypeButton.
        activity.textKeyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textTypeButton.setBackgroundResource(R.color.text_color);
        activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textBackgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.textSaveButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        MyPhotoFrameActivity.hideKeyboard(activity, activity.textInputView);
        activity.textFontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.textBackgroundGrid.setVisibility(View.GONE);
        activity.textOptionsLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and stored on the activity, replacing the one
        // bound before.
        activity.textFontAdapter = new StickerGridAdapter(activity, R.layout.grid_view2, activity.fontPaths, activity);
        activity.textFontGrid.setAdapter(activity.textFontAdapter);
    }
}
