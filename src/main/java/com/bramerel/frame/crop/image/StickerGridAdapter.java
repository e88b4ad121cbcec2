/*
 * Grid adapter that shows one font sample for each entry in names. Each cell inflates grid_view2,
 * loads the entry as an asset font into its TextView and tags the view with that name. Taps go to
 * a FontItemClickListener that receives this adapter and the TextView.
 */
package com.bramerel.frame.crop.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

public class StickerGridAdapter extends BaseAdapter
{
    /**
     * Each entry is an asset path handed to Typeface.createFromAsset.
     */
    private String names[];
    Context context;
    EditorCallback callback;
    private DisplayImageOptions imageOptions;
    private int layoutId;

    /**
     * layoutId is kept but unused; as must be non-null because getCount reads its length.
     */
    public StickerGridAdapter(Context acontext, int layoutResId, String as[], EditorCallback editorcallback)
    {
        context = acontext;
        callback = editorcallback;
        layoutId = layoutResId;
        names = as;
        imageOptions = (new DisplayImageOptions.Builder()).showImageOnLoading(R.drawable.ic_stub).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    public int getCount()
    {
        return names.length;
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so the font of a cell is
     * known only from its TextView's tag.
     */
    public Object getItem(int i)
    {
        return null;
    }

    public long getItemId(int i)
    {
        return 0L;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // A new view is inflated on every call and convertView is ignored, hence the ViewHolder
        // suppression; each call also builds a new Typeface from assets.
        View view1 = LayoutInflater.from(context).inflate(R.layout.grid_view2, viewgroup, false);
        TextView textview = (TextView)view1.findViewById(R.id.txtItemTextDialog);
        // The tag carries the asset name, so it travels with the view into FontItemClickListener.
        textview.setTag(names[i]);
        textview.setTypeface(Typeface.createFromAsset(context.getAssets(), names[i]));
        textview.setOnClickListener(new FontItemClickListener(this, textview));
        return view1;
    }
}
