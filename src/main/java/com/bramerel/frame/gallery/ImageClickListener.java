package com.bramerel.frame.gallery;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the tapped image's path to the callback. The adapter's items are null, so the path is
 * taken by position.
 */
class ImageClickListener implements AdapterView.OnItemClickListener {
	final AlbumManager manager;

	ImageClickListener(AlbumManager manager) {
		this.manager = manager;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		manager.callback.onPathSelected((String) manager.imagePaths.get(position));
	}
}
