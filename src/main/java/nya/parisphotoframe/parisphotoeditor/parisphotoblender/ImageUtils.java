/*
 * Helpers for sizing images: one converts density-independent pixels to screen pixels, the other
 * scales a bitmap to fit a target box while keeping its aspect ratio.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

public class ImageUtils {

	public static int dpToPx(Context context, int dp) {
		context.getResources();
		// Uses the system display density, not the context's. At density 2.0, 16 dp gives 32 px,
		// and fractions are truncated.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}

	public static Bitmap scaleToFit(Bitmap bmp, int width, int height) {
		float dstWidth = width;
		float dstHeight = height;
		float bmpWidth = bmp.getWidth();
		float bmpHeight = bmp.getHeight();
		float ratio = bmpWidth / bmpHeight;
		float inverseRatio = bmpHeight / bmpWidth;
		// If the bitmap is wider than the box, it is fitted to the width unless that makes it too
		// tall. A 2000x1000 bitmap in a 1000x800 box becomes 1000x500.
		if (bmpWidth > dstWidth) {
			if (dstWidth * inverseRatio > dstHeight) {
				dstWidth = dstHeight * ratio;
			} else {
				dstHeight = dstWidth * inverseRatio;
			}
		} else if (bmpHeight > dstHeight) {
			// If the width fits but the bitmap is too tall, it is fitted to the height. A 500x1600
			// bitmap in a 1000x800 box becomes 250x800.
			float scaledWidth = dstHeight * ratio;
			if (scaledWidth > dstWidth) {
				dstHeight = dstWidth * inverseRatio;
			} else {
				dstWidth = scaledWidth;
			}
		} else {
			// If the bitmap is smaller than the box both ways, it is enlarged. It fills the width
			// when the width-to-height ratio is above 0.75, fills the height when the height is
			// over 1.5 times the width, and otherwise fills the width. A 400x300 bitmap in a
			// 1000x800 box becomes 1000x750.
			if (ratio > 0.75f) {
				dstHeight = dstWidth * inverseRatio;
			} else if (inverseRatio > 1.5f) {
				dstWidth = dstHeight * ratio;
			} else {
				dstHeight = dstWidth * inverseRatio;
			}
			// A width fill that overshoots the box height is pulled back to the box height, with
			// the width recomputed from the ratio.
			if (dstHeight > height) {
				dstHeight = height;
				dstWidth = dstHeight * ratio;
			}
		}
		// The sizes are truncated to whole pixels, and scaling is done without filtering.
		return Bitmap.createScaledBitmap(bmp, (int) dstWidth, (int) dstHeight, false);
	}
}
