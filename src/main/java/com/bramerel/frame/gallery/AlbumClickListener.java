/*
 * Item click handler of the album list; the tapped position both marks that album selected and
 * loads its images into the grid.
 */
package com.bramerel.frame.gallery;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selects the tapped album and shows its images.
 */
class AlbumClickListener implements AdapterView.OnItemClickListener {
	final AlbumManager manager;

	AlbumClickListener(AlbumManager manager) {
		this.manager = manager;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		manager.selectAlbum(position);
		// The position indexes manager.albums directly, so the list must keep the albums in that
		// order; bucketId chooses which images load.
		manager.loadImages(((AlbumItem) manager.albums.get(position)).bucketId);
	}
}
