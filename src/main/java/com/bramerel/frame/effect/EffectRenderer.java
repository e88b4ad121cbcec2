package com.bramerel.frame.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.bramerel.frame.EffectItem;

/**
 * Draws effect thumbnails for ApplyEffects16.
 */
public class EffectRenderer {

	/**
	 * Replaces the picture the button shows with that picture seen through the item's colour
	 * matrix, then hides the button's progress bar.
	 */
	public void renderThumbnail(EffectItem item, String key, Context context, ImageButton target,
			ProgressBar progress) {
		Bitmap source = ((BitmapDrawable) target.getDrawable()).getBitmap();
		Bitmap thumbnail = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(item.matrix));
		new Canvas(thumbnail).drawBitmap(source, 0, 0, paint);
		target.setImageBitmap(thumbnail);
		progress.setVisibility(View.GONE);
	}
}
