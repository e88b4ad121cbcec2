/*
 * Grid adapter over an array of drawable resource ids. Each cell inflates sticker_view and loads
 * its drawable through Universal Image Loader. A progress image shows while it loads and a gallery
 * icon on failure. A StickerImageClickListener gets this adapter and the image.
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

public class StickerAdapter2 extends BaseAdapter {

	Context context;

	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private int layoutId;
	private int[] stickerDrawable;
	EditorCallback callback;

	public StickerAdapter2(Context context, int layoutResourceId,
			int[] drawable, EditorCallback callback) {
		super();

		this.context = context;
		this.callback = callback;

		this.layoutId = layoutResourceId;
		this.stickerDrawable = drawable;

		imageLoader = ImageLoader.getInstance();

		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.progressbar_1)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		// The count is the length of the id array, so an empty array gives an empty grid.
		return stickerDrawable.length;
	}
	@Override
	public Object getItem(int arg0) {
		return null;
	}
	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int pos, View view, ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);

		// A new sticker_view is inflated on every call, and the passed-in view is replaced rather
		// than reused.
		view = layoutInflater.inflate(R.layout.sticker_view, parent, false);
		ImageView img = (ImageView) view.findViewById(R.id.imgItemSticker);
		// The image's view id becomes its drawable resource id, so the listener receives an image
		// that carries which sticker it shows.
		img.setId(stickerDrawable[pos]);
		
		imageLoader.displayImage("drawable://" + stickerDrawable[pos], img,
				options);

		img.setOnClickListener(new StickerImageClickListener(this ,img));
		return view;
	}
}
