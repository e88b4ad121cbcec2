package com.bramerel.frame.editor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The collage layer: pictures, stickers and text lie on it as movable items. One finger drags the
 * touched item, two fingers scale (0.5 to 10) and rotate it. Items are drawn with no selection
 * frame, so a capture of the view shows them as they are.
 */
public class CropImageView extends View {

	/** Number of items on the collage view now on screen. */
	public static int itemCount;

	private final ArrayList<Item> items = new ArrayList<Item>();
	private Item selected;
	private float lastTouchX, lastTouchY;
	private int activePointerId = -1;
	private float lastFocusX, lastFocusY, lastSpanX, lastSpanY;

	/** One item: its drawable at intrinsic size, placed by a matrix, with its current scale. */
	private static class Item {
		final Drawable drawable;
		final Matrix matrix = new Matrix();
		float scale = 1;

		Item(Drawable drawable) {
			this.drawable = drawable;
		}
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		itemCount = 0;
	}

	/** Adds the drawable as an item centred on (x, y); it becomes the selected, topmost item. */
	public void addSticker(Context context, Drawable drawable, int x, int y) {
		Item item = new Item(drawable);
		int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
		drawable.setBounds(0, 0, w, h);
		item.matrix.setTranslate(x - w / 2f, y - h / 2f);
		items.add(item);
		selected = item;
		itemCount = items.size();
		invalidate();
	}

	/** Removes the selected item, or the last one when none is selected; nothing when empty. */
	public void deleteSelected() {
		if (items.isEmpty()) {
			return;
		}
		items.remove(selected != null ? selected : items.get(items.size() - 1));
		selected = null;
		itemCount = items.size();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Item item : items) {
			canvas.save();
			canvas.concat(item.matrix);
			item.drawable.draw(canvas);
			canvas.restore();
		}
	}

	/** The topmost item whose drawable covers the point, or null. */
	private Item itemAt(float x, float y) {
		Matrix inverse = new Matrix();
		for (int i = items.size() - 1; i >= 0; i--) {
			Item item = items.get(i);
			float[] pt = {x, y};
			item.matrix.invert(inverse);
			inverse.mapPoints(pt);
			if (item.drawable.getBounds().contains((int) pt[0], (int) pt[1])) {
				return item;
			}
		}
		return null;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				itemCount = items.size();
				lastTouchX = event.getX();
				lastTouchY = event.getY();
				activePointerId = event.getPointerId(0);
				selected = itemAt(lastTouchX, lastTouchY);
				if (selected != null) {
					// Bring the touched item to the front.
					items.remove(selected);
					items.add(selected);
					invalidate();
				}
				break;
			}
			case MotionEvent.ACTION_POINTER_DOWN: {
				if (event.getPointerCount() == 2) {
					lastFocusX = (event.getX(0) + event.getX(1)) / 2;
					lastFocusY = (event.getY(0) + event.getY(1)) / 2;
					lastSpanX = event.getX(1) - event.getX(0);
					lastSpanY = event.getY(1) - event.getY(0);
				}
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				if (selected == null) {
					break;
				}
				if (event.getPointerCount() >= 2) {
					float focusX = (event.getX(0) + event.getX(1)) / 2;
					float focusY = (event.getY(0) + event.getY(1)) / 2;
					float spanX = event.getX(1) - event.getX(0);
					float spanY = event.getY(1) - event.getY(0);
					float lastSpan = (float) Math.hypot(lastSpanX, lastSpanY);
					float span = (float) Math.hypot(spanX, spanY);
					if (lastSpan > 0 && span > 0) {
						// Scale is clamped to 0.5..10 after multiplying, as in the blender.
						float newScale = Math.max(0.5f, Math.min(10, selected.scale * span / lastSpan));
						float angle = (float) Math.toDegrees(Math.atan2(spanY, spanX) - Math.atan2(lastSpanY, lastSpanX));
						selected.matrix.postTranslate(focusX - lastFocusX, focusY - lastFocusY);
						selected.matrix.postScale(newScale / selected.scale, newScale / selected.scale, focusX, focusY);
						selected.matrix.postRotate(angle, focusX, focusY);
						selected.scale = newScale;
						invalidate();
					}
					lastFocusX = focusX;
					lastFocusY = focusY;
					lastSpanX = spanX;
					lastSpanY = spanY;
				} else {
					// A move without its down (the second tap of a double tap) has no pointer.
					final int pointerIndex = event.findPointerIndex(activePointerId);
					if (pointerIndex != -1) {
						final float x = event.getX(pointerIndex);
						final float y = event.getY(pointerIndex);
						selected.matrix.postTranslate(x - lastTouchX, y - lastTouchY);
						lastTouchX = x;
						lastTouchY = y;
						invalidate();
					}
				}
				break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				activePointerId = -1;
				break;
			}
			case MotionEvent.ACTION_POINTER_UP: {
				// The finger left keeps the drag going from where it is.
				final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
				lastTouchX = event.getX(newPointerIndex);
				lastTouchY = event.getY(newPointerIndex);
				activePointerId = event.getPointerId(newPointerIndex);
				break;
			}
		}
		return true;
	}
}
