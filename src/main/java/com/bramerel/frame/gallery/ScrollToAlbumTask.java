package com.bramerel.frame.gallery;

/**
 * Brings the album at the given position into view.
 */
class ScrollToAlbumTask implements Runnable {
	final AlbumManager manager;
	final int position;

	ScrollToAlbumTask(AlbumManager manager, int position) {
		this.manager = manager;
		this.position = position;
	}

	@Override
	public void run() {
		manager.albumList.setSelection(position);
	}
}
