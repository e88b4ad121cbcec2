package com.bramerel.frame.crop.image;

import android.view.View;
import android.widget.ImageView;

class StickerImageClickListener implements View.OnClickListener {
	final StickerAdapter2 adapter;
	final ImageView imageView;

	StickerImageClickListener(StickerAdapter2 adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		// The cell's id is the sticker's drawable id; onSizeChanged adds the sticker.
		adapter.callback.onSizeChanged(imageView.getId());
	}
}
