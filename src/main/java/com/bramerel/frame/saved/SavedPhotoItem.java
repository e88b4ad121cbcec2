package com.bramerel.frame.saved;

/**
 * One saved picture in a grid: its date label and its file path.
 */
public class SavedPhotoItem {
	private final String date;
	private final String path;

	public SavedPhotoItem(String date, String path) {
		this.date = date;
		this.path = path;
	}

	public String getDate() {
		return date;
	}

	public String getPath() {
		return path;
	}
}
