/*
 * Fills the saved-photo grid with one cell per SavedPhotoItem, showing its date label and a
 * thumbnail loaded through Universal Image Loader. The owning activity swaps in a fresh list with
 * setPhotos on each resume and calls release when it is destroyed. Both getCount and getView read
 * the photos field, so the grid follows whichever list was set last.
 */
package com.bramerel.frame.saved;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

public class PhotoGridAdapter extends ArrayAdapter
{
  Context context;
  private ImageLoader imageLoader;
  private ArrayList photos;
  private DisplayImageOptions displayOptions;
  private int layoutId;

  public PhotoGridAdapter(Context paramContext, int paramInt, ArrayList paramArrayList)
  {
    super(paramContext, paramInt, paramArrayList);
    this.context = paramContext;
      photos = new ArrayList();
      layoutId = paramInt;
      photos = paramArrayList;
      imageLoader = ImageLoader.getInstance();
      // While an image loads, its cell shows the progress drawable. A failed load or an empty URI
      // shows the system gallery icon instead.
      displayOptions = new DisplayImageOptions.Builder()
    		  						.showImageOnLoading(R.drawable.progressbar_1)
    		  						.showImageOnFail(android.R.drawable.ic_menu_gallery)
    		  						.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
  }

  /**
   * ImageLoader.getInstance returns the library's shared instance, so clearing its memory and disk
   * caches here affects every other user of it as well.
   */
  public void release() {
    imageLoader.clearMemoryCache();
    imageLoader.clearDiskCache();
    imageLoader.stop();
  }

  public void setPhotos(ArrayList photos) {
    this.photos = photos;
    PhotoGridAdapter.this.notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return photos.size();
  }

  @SuppressLint("ViewHolder")
public View getView(int position, View paramView, ViewGroup parent){
    View view = LayoutInflater.from(context).inflate(R.layout.grid_view1, parent, false);
    ImageView localImageView = (ImageView)view.findViewById(R.id.imageViewItem);
    TextView localTextView = (TextView)view.findViewById(R.id.textViewItem);
    // Cells are square, with a side of screen width divided by 2.5. For a 1080-pixel width,
    // (int)(1080 / 2.5) gives 432 pixels.
    localImageView.getLayoutParams().width = (int)(AppSettings.screenWidth / 2.5D);
    localImageView.getLayoutParams().height = (int)(AppSettings.screenWidth / 2.5D);
    SavedPhotoItem localPhotoItem = (SavedPhotoItem)photos.get(position);
    localTextView.setText(localPhotoItem.getDate());
    imageLoader.displayImage("file://" + localPhotoItem.getPath(), localImageView, displayOptions);
    return view;
  }
}
