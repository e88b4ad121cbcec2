package com.bramerel.frame.gallery;

/**
 * One album: its name, the path of its cover image and its MediaStore bucket id.
 */
public class AlbumItem {
	final AlbumManager manager;
	String name;
	String path;
	String bucketId;
	private boolean selected;

	AlbumItem(AlbumManager manager) {
		this.manager = manager;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
