package com.bramerel.frame.gallery;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Loading listener of the ImageAdapter's thumbnails; the adapter does not react to loading events.
 */
class ImageLoadListener extends SimpleImageLoadingListener {
	final ImageAdapter adapter;

	ImageLoadListener(ImageAdapter adapter) {
		this.adapter = adapter;
	}
}
