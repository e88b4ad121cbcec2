/*
 * Used by the portrait background tab, which builds a new instance on every tap. Each colors entry
 * becomes one image view inflated from sticker_view, with the colour stored as its view id and a
 * StickerClickListener attached.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

/**
 * Grid adapter for text backgrounds. Positions 0 and 1 show fixed button images, and every later
 * position paints its colors entry as a background colour.
 */
public class StickerAdapter extends BaseAdapter {
	
	Context context;
	private int layoutId;
	private int[] colors;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	EditorCallback callback;
	
	public StickerAdapter(Context context, int layoutId, int[] colors, EditorCallback callback) {
		this.context = context;	
		this.callback = callback;
		this.layoutId = layoutId;
		this.colors = colors;
		
		imageLoader = ImageLoader.getInstance();
		
		displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.ic_stub)
			.showImageOnFail(android.R.drawable.ic_menu_gallery)
			.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
			.build();
	}
	
	@Override
	public int getCount() {
		// The count is the full length of colors, so colors[0] and colors[1] take up rows without
		// being painted, and an empty array gives no rows at all.
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0 for every position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LayoutInflater inflater = LayoutInflater.from(context);
		
		// convertView is ignored and sticker_view is inflated directly, so each call builds a new
		// row.
		View row = inflater.inflate(R.layout.sticker_view, parent, false);
		ImageView imgItem = (ImageView) row.findViewById(R.id.imgItemSticker);
		// For example, an entry of 0xFF000000, opaque black, becomes id -16777216. Positions 0 and
		// 1 also get ids from colors even though no colour is drawn for them.
		imgItem.setId(colors[position]);
		
		if (position == 0) {
			imgItem.setImageResource(R.drawable.btn_text_nocolor);
		}else if (position == 1) {
			imgItem.setImageResource(R.drawable.btn_text_color1);
		}else {
			// Only from position 2 onward is the colour used, filling the view's background.
			imgItem.setBackgroundColor(colors[position]);
		}
		
		// Each row gets its own StickerClickListener, holding this adapter and the image view
		// whose id carries the colour.
		imgItem.setOnClickListener(new StickerClickListener(this, imgItem));
			
		return row;
	}
}
