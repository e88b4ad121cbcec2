/*
 * List adapter for the album column: each row shows an album's cover image, its name, and a
 * bordered background when that album is the selected one. It reads the image loader, display
 * options and thumbnail switch from the AlbumManager that owns it. Selection state lives on each
 * AlbumItem, so AlbumManager.selectAlbum followed by notifyDataSetChanged is what repaints the
 * border.
 */
package com.bramerel.frame.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

public class AlbumAdapter extends BaseAdapter {

	final AlbumManager manager;
	Context context;
	LayoutInflater inflater;
	ArrayList albums;

	public AlbumAdapter(AlbumManager manager, Context context, ArrayList albumList) {
		this.manager = manager;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		albums = new ArrayList();
		// The manager's own list is kept by reference, so sorting it in AlbumManager afterwards
		// reorders these rows too.
		this.albums = albumList;
	}

	public AlbumItem getAlbum(int pos) {
		return (AlbumItem) albums.get(pos);
	}

	@Override
	public int getCount() {
		return albums.size();
	}

	@Override
	public Object getItem(int position) {
		return getAlbum(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		// Rows are recycled: a new album_view is inflated only when there is no old view to reuse,
		// so the background, image and name below are set again on every call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.album_view, null);
		}

		LinearLayout albumPanel = (LinearLayout) convertView
				.findViewById(R.id.linItemAlbum);
		ImageView albumImage = (ImageView) convertView
				.findViewById(R.id.imgItemAlbum);
		TextView albumName = (TextView) convertView
				.findViewById(R.id.txtItemAlbum);

		if (((AlbumItem) albums.get(pos)).isSelected())
			albumPanel.setBackgroundResource(R.drawable.image_gallery_border);
		else
			albumPanel.setBackgroundColor(Color.TRANSPARENT);

		if (manager.thumbnailsEnabled) {
			manager.imageLoader.displayImage("file://" + ((AlbumItem) albums.get(pos)).path, albumImage, 
					manager.displayOptions,
					new AlbumLoadListener(this));
		}

		albumName.setText(((AlbumItem) albums.get(pos)).name);
		
		return convertView;
	}
}
