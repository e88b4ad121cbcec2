package com.bramerel.frame.saved;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

/**
 * getCount and getView read this class's own photos list, so setPhotos changes what the grid
 * shows.
 */
public class PhotoGridAdapter extends ArrayAdapter
{
  Context context;
  private g_2 imageLoader;
  private ArrayList photos;
  private d_2 displayOptions;
  private int layoutId;

  public PhotoGridAdapter(Context paramContext, int paramInt, ArrayList paramArrayList)
  {
    super(paramContext, paramInt, paramArrayList);
    this.context = paramContext;
      photos = new ArrayList();
      layoutId = paramInt;
      // Keeps a reference to the caller's list. Changes the caller makes to it show after
      // notifyDataSetChanged.
      photos = paramArrayList;
      imageLoader = g_2.a();
      displayOptions = new f_2()
    		  						.b(R.drawable.progressbar_1)
    		  						.d(android.R.drawable.ic_menu_gallery)
    		  						.c(android.R.drawable.ic_menu_gallery).c();
  }

  /**
   * Called from the activities' onDestroy.
   */
  public void release() {
    imageLoader.b();
    imageLoader.c();
    imageLoader.d();
  }

  public void setPhotos(ArrayList paramArrayList) {
    this.photos = paramArrayList;
    PhotoGridAdapter.this.notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return photos.size();
  }

  @SuppressLint("ViewHolder")
public View getView(int paramInt, View paramView, ViewGroup paramViewGroup){
    View view = LayoutInflater.from(context).inflate(R.layout.grid_view1, paramViewGroup, false);
    ImageView localImageView = (ImageView)view.findViewById(R.id.imageViewItem);
    TextView localTextView = (TextView)view.findViewById(R.id.textViewItem);
    // The square thumbnail side is screenWidth / 2.5, truncated. For example, a screen 1080 px
    // wide gives 432 px.
    localImageView.getLayoutParams().width = (int)(AppSettings.screenWidth / 2.5D);
    localImageView.getLayoutParams().height = (int)(AppSettings.screenWidth / 2.5D);
    PhotoItem localPhotoItem = (PhotoItem)photos.get(paramInt);
    localTextView.setText(localPhotoItem.getDate());
    imageLoader.a("file://" + localPhotoItem.getPath(), localImageView, displayOptions);
    return view;
  }
}
