/*
 * Grid adapter for the images of the current album: each cell loads one path through the manager's
 * shared image loader. The count and the paths come from manager.imagePaths rather than from the
 * list passed in, so the grid follows whatever loadImages last stored. Per-position checked flags
 * start empty for each new adapter.
 */
package com.bramerel.frame.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

public class ImageAdapter extends BaseAdapter {
	final AlbumManager manager;
	Context context;
	LayoutInflater inflater;
	SparseBooleanArray checkedStates;
	ArrayList paths;
	CompoundButton.OnCheckedChangeListener checkListener;

	public ImageAdapter(AlbumManager manager, Context context, ArrayList imagePaths) {
		this.checkListener = new CheckChangeListener(this);
		this.manager = manager;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		checkedStates = new SparseBooleanArray();
		paths = new ArrayList();
		this.paths = imagePaths;
	}

	@Override
	public int getCount() {
		// Reads the manager's list, not paths; right after loadImages both refer to the same
		// object.
		return manager.imagePaths.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.image_select_view,	null);
		}

		ImageView imageHolder = (ImageView) convertView.findViewById(R.id.imgItemAlbum);

		manager.imageLoader.displayImage("file://"	+ manager.imagePaths.get(pos),
				imageHolder, manager.displayOptions, 
				new ImageLoadListener(this));

		return convertView;
	}
}
