package com.bramerel.frame.crop.image;

import android.view.View;
import android.widget.ImageView;

class PortStickerClickListener implements View.OnClickListener {
	final PortStickerAdapter adapter;
	final ImageView imageView;

	PortStickerClickListener(PortStickerAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		// The cell's id is the text colour; onColorChanged sets it.
		adapter.callback.onColorChanged(imageView.getId());
	}
}
