package com.bramerel.frame.gallery;

/**
 * Receives the path of the image picked in the album grid.
 */
public interface PathCallback {
	void onPathSelected(String path);
}
