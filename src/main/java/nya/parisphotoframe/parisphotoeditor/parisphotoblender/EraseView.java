/*
 * Edits a bitmap by touch in several modes: freehand erase or restore with a round brush, a fill
 * that clears pixels similar to the one under the lifted finger, and a lasso whose closed path
 * clears either its inside or its outside. setImageBitmap must be called first. It keeps an
 * immutable copy for restoring and a mutable copy that every tool draws on through bitmapCanvas.
 * Before each edit the current bitmap is copied onto the undo list. Undo and redo swap whole
 * bitmaps between the two lists and report their state to a listener.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The eraser canvas. Keeps the picture as given (restore paints it back) and a working copy that
 * the tools edit; erased pixels become transparent. The edit point is the finger point moved up
 * by the offset. Undo and redo step through whole-bitmap states.
 */
public class EraseView extends View {

	interface OnUndoRedoListener {
		void onUndoRedoChanged(boolean canUndo, boolean canRedo);
	}

	interface OnActionListener {
		void onLassoClosed();
	}

	// Each state is a full copy of the bitmap, so only the latest ones are kept.
	private static final int MAX_STATES = 10;
	/**
	 * Immutable copy of the source, which the restore brush paints from through its shader.
	 */
	private Bitmap originalBitmap;
	private Bitmap bitmap;
	private Canvas bitmapCanvas;
	private final ArrayList<Bitmap> undoStates = new ArrayList<Bitmap>();
	private final ArrayList<Bitmap> redoStates = new ArrayList<Bitmap>();
	/**
	 * CLEAR makes stroked pixels transparent. SRC, drawing the original through its shader, copies
	 * the untouched pixels back under the stroke.
	 */
	private final Paint erasePaint = brushPaint(PorterDuff.Mode.CLEAR);
	private final Paint restorePaint = brushPaint(PorterDuff.Mode.SRC);
	private final Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Path lassoPath = new Path();
	private boolean lassoClosed;
	private boolean touchEnabled;
	private boolean touching;
	private int mode;
	/**
	 * For positive values the edit point is this many screen pixels above the finger. Negative
	 * values put it below.
	 */
	private int offset = 200;
	private int radius = 18;
	/**
	 * Largest difference per channel, on the 0 to 255 scale, that still counts as similar in auto
	 * erase.
	 */
	private int threshold = 30;
	private float zoomScale = 1;
	private float lastX, lastY;
	private OnUndoRedoListener undoRedoListener;
	private OnActionListener actionListener;

	public EraseView(Context context) {
		super(context);
		cutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(3);
		outlinePaint.setColor(Color.RED);
	}

	private static Paint brushPaint(PorterDuff.Mode mode) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setXfermode(new PorterDuffXfermode(mode));
		return paint;
	}

	public void setImageBitmap(Bitmap source) {
		undoStates.clear();
		redoStates.clear();
		if (source == null) {
			originalBitmap = bitmap = null;
		} else {
			// Both copies are ARGB_8888 so they can hold transparency. setHasAlpha makes cleared
			// pixels of the working copy draw as transparent.
			originalBitmap = source.copy(Bitmap.Config.ARGB_8888, false);
			bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
			bitmap.setHasAlpha(true);
			bitmapCanvas = new Canvas(bitmap);
			// Both bitmaps start at 0,0, so the shader lines each restored pixel up with the same
			// pixel of the original.
			restorePaint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		}
		// onMeasure sizes the view from the bitmap, so a new bitmap needs a new layout.
		requestLayout();
		invalidate();
	}

	/** False lets touches pass to the parent (the zoom tool's container). */
	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	/** 0 start/zoom, 1 manual erase, 2 auto erase, 3 lasso cut, 4 restore, 5 display only. */
	public void setMODE(int mode) {
		this.mode = mode;
		// Leaving lasso mode throws away a drawn or closed lasso, so setCutMode cannot apply it
		// later.
		if (mode != 3) {
			dropLasso();
		}
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	/** The container's scale; radius and offset are divided by it to keep their size on screen. */
	public void applyZoomScale(float scale) {
		zoomScale = scale;
	}

	/** Applies the closed lasso: true keeps the inside and clears the outside, false clears the inside. */
	public void setCutMode(boolean keepInside) {
		if (!lassoClosed) {
			return;
		}
		pushUndo();
		if (keepInside) {
			// Inverting the fill type makes the path cover everything outside the loop, so CLEAR
			// removes the outside.
			lassoPath.toggleInverseFillType();
		}
		bitmapCanvas.drawPath(lassoPath, cutPaint);
		dropLasso();
		invalidate();
	}

	/** Undo (wired to the Undo button). */
	public void undo() {
		step(undoStates, redoStates);
	}

	/** Redo (wired to the Redo button). */
	public void redo() {
		step(redoStates, undoStates);
	}

	public Bitmap getFinalBitmap() {
		return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
	}

	public void setUndoRedoListener(OnUndoRedoListener listener) {
		undoRedoListener = listener;
	}

	public void setActionListener(OnActionListener listener) {
		actionListener = listener;
	}

	/**
	 * Pushes the current bitmap onto the opposite list and makes the top of from current. The
	 * canvas has to be rebuilt because every tool draws through it. Undo with two saved states
	 * leaves one on undo and one on redo.
	 */
	private void step(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
		if (from.isEmpty()) {
			return;
		}
		to.add(bitmap);
		bitmap = from.remove(from.size() - 1);
		bitmapCanvas = new Canvas(bitmap);
		notifyUndoRedo();
		invalidate();
	}

	private void pushUndo() {
		// The copy is kept mutable so it can become the working bitmap again after an undo.
		undoStates.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		// Removing index 0 drops the oldest state, so an 11th push leaves the 10 newest.
		if (undoStates.size() > MAX_STATES) {
			undoStates.remove(0);
		}
		// A new edit ends the redo history.
		redoStates.clear();
		notifyUndoRedo();
	}

	private void notifyUndoRedo() {
		if (undoRedoListener != null) {
			undoRedoListener.onUndoRedoChanged(!undoStates.isEmpty(), !redoStates.isEmpty());
		}
	}

	private void dropLasso() {
		lassoPath = new Path();
		lassoClosed = false;
	}

	/** Clears the 4-connected region whose channels all lie within the threshold of the pixel at x, y. */
	private void clearSimilar(int x, int y) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		if (x < 0 || y < 0 || x >= w || y >= h) {
			return;
		}
		pushUndo();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		int target = pixels[y * w + x];
		boolean[] seen = new boolean[w * h];
		// seen lets each pixel be pushed at most once, so a stack of w*h entries cannot overflow.
		int[] stack = new int[w * h];
		int top = 0;
		stack[top++] = y * w + x;
		seen[y * w + x] = true;
		while (top > 0) {
			int p = stack[--top];
			// A dissimilar pixel is neither cleared nor expanded, so it bounds the region.
			if (!similar(pixels[p], target)) {
				continue;
			}
			pixels[p] = Color.TRANSPARENT;
			// Left and right are set to -1 at the row edges so the fill does not wrap into the
			// next row. Up and down are range-checked below. With w 4, pixel 4 gets left -1, right
			// 5, up 0 and down 8.
			int[] next = { p % w > 0 ? p - 1 : -1, p % w < w - 1 ? p + 1 : -1, p - w, p + w };
			for (int n : next) {
				if (n >= 0 && n < pixels.length && !seen[n]) {
					seen[n] = true;
					stack[top++] = n;
				}
			}
		}
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
	}

	private boolean similar(int a, int b) {
		// Channels are compared separately: at threshold 30, a difference of 31 in any single
		// channel stops the fill.
		return Math.abs(Color.alpha(a) - Color.alpha(b)) <= threshold
				&& Math.abs(Color.red(a) - Color.red(b)) <= threshold
				&& Math.abs(Color.green(a) - Color.green(b)) <= threshold
				&& Math.abs(Color.blue(a) - Color.blue(b)) <= threshold;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for the bitmap's size, or 0 by 0 without one, within the parent's limits.
		setMeasuredDimension(resolveSize(bitmap == null ? 0 : bitmap.getWidth(), widthMeasureSpec),
				resolveSize(bitmap == null ? 0 : bitmap.getHeight(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		canvas.drawBitmap(bitmap, 0, 0, null);
		if (mode == 3) {
			canvas.drawPath(lassoPath, outlinePaint);
		}
		if (touching && (mode == 1 || mode == 4)) {
			// radius / zoomScale keeps the circle's size on screen: radius 18 at scale 2 gives 9
			// view pixels.
			canvas.drawCircle(lastX, lastY, radius / zoomScale, outlinePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false lets the parent receive the gesture in modes 0 and 5 and while touch is
		// disabled.
		if (!touchEnabled || bitmap == null || mode < 1 || mode > 4) {
			return false;
		}
		float x = event.getX();
		// The offset shift applies in every mode, lasso and auto erase included.
		float y = event.getY() - offset / zoomScale;
		Paint brush = mode == 1 ? erasePaint : restorePaint;
		// The stroke width is the diameter, so the painted line matches the circle drawn in
		// onDraw.
		brush.setStrokeWidth(2 * radius / zoomScale);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touching = true;
			if (mode == 3) {
				dropLasso();
				lassoPath.moveTo(x, y);
			} else if (mode != 2) {
				// One snapshot per stroke, taken at finger down, so undo removes the whole drag at
				// once.
				pushUndo();
				bitmapCanvas.drawPoint(x, y, brush);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == 3) {
				lassoPath.lineTo(x, y);
			} else if (mode != 2) {
				bitmapCanvas.drawLine(lastX, lastY, x, y, brush);
			}
			break;
		case MotionEvent.ACTION_UP:
			touching = false;
			if (mode == 2) {
				// Auto erase acts only when the finger lifts, at the last edit point. clearSimilar
				// ignores points outside the bitmap and then takes no snapshot.
				clearSimilar((int) x, (int) y);
			} else if (mode == 3) {
				// close joins the end of the path to its start. The listener then offers the
				// choices that setCutMode applies.
				lassoPath.close();
				lassoClosed = true;
				if (actionListener != null) {
					actionListener.onLassoClosed();
				}
			}
			break;
		}
		// Kept so the next move can draw a segment from here and onDraw can place the circle.
		lastX = x;
		lastY = y;
		invalidate();
		return true;
	}
}
