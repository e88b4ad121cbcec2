package com.bramerel.frame.gallery;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Loading listener of the AlbumAdapter's thumbnails; the adapter does not react to loading events.
 */
class AlbumLoadListener extends SimpleImageLoadingListener {
	final AlbumAdapter adapter;

	AlbumLoadListener(AlbumAdapter adapter) {
		this.adapter = adapter;
	}
}
