package com.bramerel.frame.crop.image;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {
	final StickerAdapter adapter;
	final ImageView imageView;

	StickerClickListener(StickerAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		// The cell's id is the background colour; onAlphaChanged sets the text background.
		adapter.callback.onAlphaChanged(imageView.getId());
	}
}
