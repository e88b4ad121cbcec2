/*
 * Comparator for sorting AlbumItem lists alphabetically by their names.
 */
package com.bramerel.frame.gallery;

import java.util.Comparator;

/**
 * Albums by name, ignoring case.
 */
class AlbumComparator implements Comparator<AlbumItem> {
	final AlbumManager manager;

	AlbumComparator(AlbumManager manager) {
		this.manager = manager;
	}

	@Override
	public int compare(AlbumItem first, AlbumItem second) {
		// Ignoring case puts "beach" before "Camera"; both names must be non-null, or this line
		// throws.
		return first.getName().compareToIgnoreCase(second.getName());
	}
}
