/*
 * Click handler for one grid cell that passes the cell's tag to the adapter's selection callback.
 */
package com.bramerel.frame.crop.image;

import android.view.View;
import android.widget.TextView;

class FontItemClickListener implements View.OnClickListener {
	final StickerGridAdapter adapter;
	final TextView textView;

	FontItemClickListener(StickerGridAdapter adapter, TextView textView) {
		this.adapter = adapter;
		this.textView = textView;
	}

	/**
	 * The tag is read at click time, so it reflects whatever was last set on this TextView.
	 */
	@Override
	public void onClick(View v) {
		// The cell's tag is the font's asset path.
		adapter.callback.onItemSelected(textView.getTag());
	}
}
