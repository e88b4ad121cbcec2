/*
 * Unit tests of the CropImageView item layer. They add solid 20×20 bitmap stickers, render the
 * view to a 400×400 bitmap to read pixel colours, and dispatch hand-built single-pointer and
 * two-pointer MotionEvents. Through these they check centring on add, dragging of only the touched
 * item, pinch scaling clamped between half and ten times, and deleting the selected item down to
 * an empty view.
 */
package com.bramerel.frame.editor.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageViewTest {
	/**
	 * The view is built with no attribute set, directly on the Robolectric application context.
	 */
	private final CropImageView view = new CropImageView(RuntimeEnvironment.getApplication(), null);

	private void add(int color, int x, int y) {
		// Each sticker is a 20×20 ARGB bitmap filled with a single colour, so any pixel inside it
		// reads back as exactly that colour.
		Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		view.addSticker(view.getContext(), new BitmapDrawable(view.getResources(), b), x, y);
	}

	/** Colour of the view's pixel at (x, y) as it would be captured. */
	private int at(int x, int y) {
		// The view must be laid out to 400×400 before drawing, or it would have zero size and draw
		// nothing.
		view.layout(0, 0, 400, 400);
		Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		// Drawing into an offscreen canvas captures the stickers just as a save would, and pixels
		// outside every item stay 0.
		view.draw(new Canvas(b));
		return b.getPixel(x, y);
	}

	/** A touch event with pointers 0..n-1 at the given x, y pairs. */
	private void touch(int action, float... xy) {
		// Coordinates come in x, y pairs, so n pairs make n pointers, with pointer ids 0 to n-1
		// taken from their index.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// The arguments to obtain are: down time and event time 0, the action, the pointer count,
		// ids and coordinates, no meta or button state, precision 1 on each axis, and device, edge
		// flags, source and flags all 0.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void addCentresTheItemWhereAskedAndCountsIt() {
		add(Color.RED, 50, 60);
		assertEquals(1, CropImageView.itemCount);
		// A 20 px square centred on (50, 60) covers x 40 to 59 and y 50 to 69. So (42, 52) and
		// (58, 68) fall inside it, while (50, 73) and (37, 60) fall outside.
		assertEquals(Color.RED, at(42, 52));
		assertEquals(Color.RED, at(58, 68));
		assertEquals(0, at(50, 73));
		assertEquals(0, at(37, 60));
	}

	@Test
	public void dragMovesOnlyTheTouchedItem() {
		add(Color.RED, 50, 50);
		add(Color.BLUE, 150, 150);
		// The finger goes down on the red item's centre, moves to (100, 120) and lifts. Red should
		// follow by (50, 70) while blue stays where it was.
		touch(MotionEvent.ACTION_DOWN, 50, 50);
		touch(MotionEvent.ACTION_MOVE, 100, 120);
		touch(MotionEvent.ACTION_UP, 100, 120);
		assertEquals(Color.RED, at(100, 120));
		assertEquals(0, at(50, 50));
		assertEquals(Color.BLUE, at(150, 150));
	}

	@Test
	public void pinchScalesWithinHalfToTenTimes() {
		add(Color.RED, 200, 200);
		touch(MotionEvent.ACTION_DOWN, 195, 200);
		// The pointer index 1 is packed into the action with ACTION_POINTER_INDEX_SHIFT. The two
		// fingers start 10 px apart.
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 195, 200, 205, 200);
		// 21 times the span: held at 10 times, 200 px wide.
		touch(MotionEvent.ACTION_MOVE, 95, 200, 305, 200);
		// Clamped at 10 times, the item is 200 px wide centred on (200, 200), covering 100 to 299
		// on each axis. That puts (295, 200) and (200, 105) inside it and (305, 200) outside.
		assertEquals(Color.RED, at(295, 200));
		assertEquals(Color.RED, at(200, 105));
		assertEquals(0, at(305, 200));
		// Down to 2 px: held at half size, 10 px wide.
		touch(MotionEvent.ACTION_MOVE, 199, 200, 201, 200);
		// A span of 2 against the last 210 asks for far below half size, so the clamp holds the
		// item at 10 px, covering 195 to 204. That puts 203 inside and 208 outside.
		assertEquals(Color.RED, at(203, 200));
		assertEquals(0, at(208, 200));
	}

	@Test
	public void deleteRemovesTheSelectedItemAndAnEmptyViewStaysEmpty() {
		add(Color.RED, 50, 50);
		add(Color.BLUE, 150, 150);
		// A down and up on the red item selects it without moving it.
		touch(MotionEvent.ACTION_DOWN, 50, 50);
		touch(MotionEvent.ACTION_UP, 50, 50);
		view.deleteSelected();
		assertEquals(1, CropImageView.itemCount);
		assertEquals(0, at(50, 50));
		assertEquals(Color.BLUE, at(150, 150));
		// Two more calls remove blue and then run on an empty view. The count must end at 0, not
		// go below it, and the empty call must not fail.
		view.deleteSelected();
		view.deleteSelected();
		assertEquals(0, CropImageView.itemCount);
		assertEquals(0, at(150, 150));
	}
}
