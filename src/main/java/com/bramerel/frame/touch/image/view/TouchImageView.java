/*
 * Lets the user pan and zoom an image with one or two fingers by editing a single Matrix that is
 * applied as the image matrix. A new bitmap or a size change resets the matrix so the whole image
 * fits, centred, inside the view. Fitting waits until there is both a drawable and a non-zero view
 * size. Each touch event works out a focus point and a finger span, but only move events apply the
 * change since the previous event.
 */
package com.bramerel.frame.touch.image.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image the user frames with the fingers: one finger pans it, two fingers zoom it about their
 * midpoint. A new image starts fitted inside the view.
 */
public class TouchImageView extends ImageView {
	private final Matrix matrix = new Matrix();
	private float lastX, lastY, lastSpan;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The image matrix only affects drawing while the scale type is MATRIX.
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	private void fitImage() {
		Drawable d = getDrawable();
		if (d == null || getWidth() == 0 || getHeight() == 0)
			return;
		matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// On a finger lifting, the focus is taken from the fingers that stay.
		int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
		int[] fingers = new int[2];
		int count = 0;
		for (int i = 0; i < event.getPointerCount() && count < 2; i++)
			if (i != skip)
				fingers[count++] = i;
		// With one finger the focus is that finger and span stays 0, which turns scaling off for
		// this event.
		float x = event.getX(fingers[0]), y = event.getY(fingers[0]), span = 0;
		if (count == 2) {
			float dx = event.getX(fingers[1]) - x, dy = event.getY(fingers[1]) - y;
			x += dx / 2;
			y += dy / 2;
			span = (float) Math.hypot(dx, dy);
		}
		if (action == MotionEvent.ACTION_MOVE) {
			matrix.postTranslate(x - lastX, y - lastY);
			// Scaling needs a span on both this event and the previous one, so the first move
			// after a second finger lands only pans. A span of 200 after 100 doubles the size
			// about the midpoint.
			if (span > 0 && lastSpan > 0)
				matrix.postScale(span / lastSpan, span / lastSpan, x, y);
			setImageMatrix(matrix);
		}
		// These are stored on every event, down and up included, so the next move measures from
		// the current fingers and a change in finger count causes no jump.
		lastX = x;
		lastY = y;
		lastSpan = span;
		return true;
	}
}
