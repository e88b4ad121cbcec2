/*
 * A horizontally scrolling strip of effect thumbnails. populate stores the renderer and bitmaps,
 * rebuilds a single horizontal LinearLayout child, and adds one inflated progress-bar cell per
 * catalog effect. Each cell's button shows the source bitmap until the renderer draws that
 * effect's preview. Each button carries its loop index as view id and its EffectItem as tag, so
 * one click listener type can tell which effect was tapped. The item-locked listener has to be set
 * before populate, because populate reports index 0 to it at the end.
 */
package com.bramerel.frame.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bramerel.frame.EffectCatalog;
import com.bramerel.frame.EffectItem;

import java.util.ArrayList;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

public class ApplyEffects16 extends HorizontalScrollView{
	private Context context;
	private EffectRenderer renderer;
	private Bitmap sourceBitmap;
	private ArrayList items = null;
	private long startTime = System.currentTimeMillis();
	private Bitmap frameBitmap;
	ItemLockedListener itemLockedListener;
	/**
	 * Index of the chosen effect; populate resets it to 0 both before and after building the
	 * strip.
	 */
	int selectedIndex = 0;
	
	public ApplyEffects16(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
	}

	public ApplyEffects16(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ApplyEffects16(Context context) {
		super(context);
	}
	
	public void populate(Context context, 
			EffectRenderer renderer,
			Bitmap sourceBitmap,Bitmap frameBitmap,
			ArrayList items,Point point,EffectItem[] effectItems) {
		this.context = context;
		this.renderer = renderer;
		this.sourceBitmap = sourceBitmap;
		this.items = items;
		this.frameBitmap = frameBitmap;
		selectedIndex = 0;
		
		// HorizontalScrollView holds only one direct child, so earlier content is cleared before
		// the new row is added.
		removeAllViews();
		
		LinearLayout layout = new LinearLayout(getContext());
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		addView(layout);
		
		// Each cell is a seventh of the given width, and its height is 0.57 of that. For a width
		// of 1080 a cell is 154 by 87, because 154 * 0.57 = 87.78 is cut to 87 by the int cast.
		int size = point.x / 7;
		for (int i = 0; i <= EffectCatalog.effects.length-1; i++) {
			RelativeLayout layoutPb = (RelativeLayout) View.inflate(getContext(),
					R.layout.progressbar_item_1, null);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, (int) (size*0.57));
			layoutPb.setLayoutParams(params);
			// render the thumbnail
			ImageButton image = (ImageButton) layoutPb.findViewById(R.id.ibItem);
			ProgressBar pb = (ProgressBar) layoutPb.findViewById(R.id.pbItem);
			// The loop index becomes the button id, which ties a tap back to its position in
			// effectItems.
			image.setId(i);
			image.setOnClickListener(new EffectClickListener(this));
			// The unprocessed bitmap is shown first; the renderer then receives this cell's button
			// and progress bar together with the effect item.
			image.setImageBitmap(sourceBitmap);
			image.setTag(effectItems[i]);
			renderer.renderThumbnail(effectItems[i],"",context,image,pb);		
			layout.addView(layoutPb);
		}
		
		selectedIndex = 0;
		itemLockedListener.onItemLocked(selectedIndex);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	public void setOnItemLockedListener(ItemLockedListener listener) {
		this.itemLockedListener = listener;
	}

	
}
