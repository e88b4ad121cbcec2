/*
 * Builds the photo-picker gallery from the MediaStore image table: one query groups images into
 * albums by display name, the albums fill a list, and the images of the selected album fill a
 * grid. The constructor keeps a fixed order: loadAlbums fills albums before the adapter is
 * created, listeners are wired, the list is sorted, and selectDefaultAlbum then picks the Camera
 * album or the largest one, marks it selected and loads its images. Click and scroll listeners
 * call back into selectAlbum and loadImages, and ImageAdapter reads imagePaths directly for its
 * count and paths.
 */
package com.bramerel.frame.gallery;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

@SuppressWarnings("unchecked")
public class AlbumManager {

	private ArrayList pendingItems = new ArrayList();
	private LinearLayout container;
	private LinearLayout parentLayout;
	private ImageAdapter imageAdapter;
	private AlbumAdapter albumAdapter;

	ListView albumList;
	/**
	 * Paths of the images in the current album; a new list is made on every loadImages call.
	 */
	ArrayList imagePaths;

	protected ImageLoader imageLoader;
	PathCallback callback;
	DisplayImageOptions displayOptions;
	ArrayList albums;
	
	/**
	 * thumbnailsEnabled gates cover loading in AlbumAdapter; albumsLoading is set to true when
	 * album loading begins.
	 */
	boolean thumbnailsEnabled = true, albumsLoading;

	private TextView emptyText;

	private GridView imageGrid;

	public AlbumManager(Context context, LinearLayout layout,
			PathCallback callback) {
		parentLayout = layout;
		imageLoader = ImageLoader.getInstance();
		this.callback = callback;
		// parentLayout must already be set, since loadAlbums reaches the content resolver through
		// its context.
		loadAlbums();

		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheInMemory(true)
				.build();

		albumAdapter = new AlbumAdapter(this, parentLayout.getContext(), albums);
		new ArrayList();

		albumList = (ListView) parentLayout.findViewById(R.id.lvAlbum);
		imageGrid = (GridView) parentLayout.findViewById(R.id.gvAlbum);

		emptyText = (TextView) parentLayout.findViewById(R.id.txtAlbum);
		
		
		albumList.setAdapter(albumAdapter);
		albumList.setOnScrollListener(new AlbumScrollListener(this));
		albumList.setOnItemClickListener(new AlbumClickListener(this));
		imageGrid.setOnItemClickListener(new ImageClickListener(this));

		// Sorting after the adapter is built still reorders its rows, because the adapter holds
		// this same list object.
		if(albums.size() > 0)
			Collections.sort(albums, new AlbumComparator(this));

		selectDefaultAlbum();
	}

	/**
	 * Clears the flag on every album and sets it on pos, so at most one row shows the border; pos
	 * must be a valid index whenever the list is non-empty.
	 */
	void selectAlbum(int pos) {
		if (albums != null && albums.size() > 0) {
			for (int i = 0; i < albums.size(); i++)
				((AlbumItem) albums.get(i)).setSelected(false);

			((AlbumItem) albums.get(pos)).setSelected(true);

			if (albumAdapter != null && albumList != null) {
				albumAdapter.notifyDataSetChanged();
				// The scroll is posted to the list's queue instead of running at once, so it
				// happens after this call returns.
				albumList.post(new ScrollToAlbumTask(this, pos));
			}
		}
	}

	private void addImagePath(Cursor result, int columnIndex) {
		String path = result.getString(columnIndex);
		File f = new File(path);

		// do not add to list if file is of zero size
		if (f.length() != 0)
			imagePaths.add(result.getString(columnIndex));
	}

	/**
	 * Rows come newest first by DATE_TAKEN and only the DATA column is used. The grid gets a fresh
	 * ImageAdapter on each call, so checked states never carry over from one album to another.
	 */
	void loadImages(String albumId) {
		// load the images with the given albumId
		// the 'albumId' is basically the 'bucket_id' of the specific album
		Cursor result = parentLayout
				.getContext()
				.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Images.Media.DATA,
								MediaStore.Images.Media._ID },
						MediaStore.Images.Media.BUCKET_ID + "=?",
						new String[] { albumId },
						MediaStore.Images.Media.DATE_TAKEN + " DESC");
		
		imagePaths = new ArrayList();

		if (result != null) {
			for (int i = 0; i < result.getCount(); i++) {
				result.moveToPosition(i);
				addImagePath(
						result,
						result.getColumnIndex(MediaStore.Images.Media.DATA));
			}
			result.close();
		}

		// The grid is shown by default and swapped for the empty message below when no path
		// survived the zero-length filter.
		emptyText.setVisibility(View.GONE);
		imageGrid.setVisibility(View.VISIBLE);
		
		imageAdapter = new ImageAdapter(this, parentLayout.getContext(), imagePaths);
		imageGrid.setAdapter(imageAdapter);

		// show empty text if no image is found
		if (imagePaths == null || imagePaths.size() <= 0) {
			emptyText.setVisibility(View.VISIBLE);
			imageGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Returns the number of image rows in the bucket, or -1 when the resolver returns no cursor.
	 */
	private int countImages(String bucketId) {
		Cursor result = parentLayout
				.getContext()
				.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Images.Media.DATA,
								MediaStore.Images.Media._ID },
						MediaStore.Images.Media.BUCKET_ID + "=?",
						new String[] { bucketId },
						MediaStore.Images.Media.DATE_TAKEN + " DESC"); 

		if (result == null)
			return -1;
		else {
			int rowCount = result.getCount();
			result.close();
			return rowCount;
		}
	}

	private void loadAlbums() {
		albumsLoading = true;

		albums = new ArrayList();
		Cursor result = parentLayout
				.getContext()
				.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Images.Media.DATA,
								MediaStore.Images.Media._ID,
								MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
								MediaStore.Images.Media.BUCKET_ID},
						null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC ");

		// Albums are keyed by display name, not bucket id. The first row for a name wins, and
		// since rows come newest first, the album's path and bucketId are those of its newest
		// image. Two folders with the same display name collapse into one album.
		HashSet<String> seenNames = new HashSet<String>();
		if (result != null) {
			for (int i = 0; i < result.getCount(); i++) {
				AlbumItem item = new AlbumItem(this);
				result.moveToPosition(i);
				String albumName = result
						.getString(
								result.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
				item.setName(albumName);
				
				item.setPath(result.getString(result
						.getColumnIndex(MediaStore.Images.Media.DATA)));
				
				item.bucketId = result.getString(result
						.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
				
				result.getColumnIndex(MediaStore.Images.Media._ID);
				
				// HashSet.add returns false for a name already seen, so later rows of that album
				// are dropped.
				if (seenNames.add(albumName))
					albums.add(item);
			}
			result.close();
		}
	}

	private void selectDefaultAlbum() {
		// -1 means no album was found; the list then stays unselected and no images load.
		int defAlbum = -1;

		// determine the first album to be selected, which is usually
		// 'Camera' or that album with the maximum image count
		// if the camera album is found, stop searching
		if (albums != null) {
			int maxNumItems = 0;
			int maxNumIndex = -1;
			for (int i = 0; i < albums.size(); i++) {
				// A name equal to camera in any letter case ends the search at once, even if an
				// earlier album had more images.
				if (((AlbumItem) albums.get(i)).getName().equalsIgnoreCase(
						"camera")) {
					maxNumIndex = i;
					break;
				}

				// Counting runs one query per album, plus a second one for a new leader. Ties keep
				// the earlier album, and a count of 0 or -1 never wins. For example, counts of 4,
				// 9 and 9 pick index 1.
				if (countImages(((AlbumItem) albums.get(i)).bucketId) > maxNumItems) {
					maxNumItems = countImages(((AlbumItem) albums.get(i)).bucketId);
					maxNumIndex = i;
				}
			}

			defAlbum = maxNumIndex;
		}

		// Selection, image loading and the posted scroll happen only when some album was chosen.
		if (defAlbum != -1 && albumList != null) {
			selectAlbum(defAlbum);
			loadImages(((AlbumItem) albums.get(defAlbum)).bucketId);
			albumList.post(new ScrollToItemTask(this, defAlbum));
		}
	}

	/**
	 * Empties pendingItems and container only if they exist; the activity calls this on every
	 * resume.
	 */
	public void clearView() {
		if (pendingItems != null) {
			pendingItems.clear();
		}
		if (container != null) {
			container.removeAllViews();
		}
	}
}
