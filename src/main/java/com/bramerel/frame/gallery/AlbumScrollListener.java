package com.bramerel.frame.gallery;

import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Holds back album thumbnails while the list flings and refreshes the rows once it comes to rest.
 */
class AlbumScrollListener implements AbsListView.OnScrollListener {
	final AlbumManager manager;

	AlbumScrollListener(AlbumManager manager) {
		this.manager = manager;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		manager.thumbnailsEnabled = scrollState != SCROLL_STATE_FLING;
		if (scrollState == SCROLL_STATE_IDLE)
			((BaseAdapter) view.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
