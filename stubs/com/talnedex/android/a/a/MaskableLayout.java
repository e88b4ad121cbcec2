/*
 * Stand-in for the maskable-layout library (not served on Maven Central) whose leftover attribute
 * table is src/main/java/com/talnedex/android/a/a/b.java: a FrameLayout that draws its children
 * through a mask drawable with PorterDuff DST_IN, so only the mask's opaque area stays visible.
 * Masks are set from code only.
 */
package com.talnedex.android.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableLayout extends FrameLayout {
	private final Paint maskPaint = new Paint();
	private Drawable mask;

	public MaskableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	public void setMask(int drawableRes) {
		setMask(getContext().getDrawable(drawableRes));
	}

	/** null removes the mask. */
	public void setMask(Drawable drawable) {
		mask = drawable;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (mask == null) {
			super.dispatchDraw(canvas);
			return;
		}
		int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
		super.dispatchDraw(canvas);
		canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
		mask.setBounds(0, 0, getWidth(), getHeight());
		mask.draw(canvas);
		canvas.restoreToCount(count);
	}
}
