/*
 * Checks that ApplyEffects16 builds one cell per EffectCatalog effect, each holding an image
 * button with a rendered preview and a hidden progress bar. Only the first preview keeps the
 * source colour unchanged. The strip reports index 0 through its locked-item listener during
 * populate, and reports a button's index when that button is clicked.
 */
package com.bramerel.frame.effect;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bramerel.frame.EffectCatalog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyEffects16Test {
	@Test
	public void stripShowsOneRenderedButtonPerEffectAndReportsTaps() {
		ApplyEffects16 strip = new ApplyEffects16(RuntimeEnvironment.getApplication());
		List<Integer> locked = new ArrayList<>();
		// The listener appends each index it receives, so the list records the order of the
		// reports.
		strip.setOnItemLockedListener(locked::add);
		Bitmap source = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		// A single known colour makes it easy to tell whether an effect changed the preview.
		source.eraseColor(0xFF3366CC);
		strip.populate(RuntimeEnvironment.getApplication(), new EffectRenderer(), source, null, new ArrayList(),
				new Point(700, 400), EffectCatalog.effects);

		// The strip's first child is the horizontal row holding one RelativeLayout cell per
		// effect.
		LinearLayout row = (LinearLayout) strip.getChildAt(0);
		assertTrue(EffectCatalog.effects.length > 2);
		assertEquals(EffectCatalog.effects.length, row.getChildCount());
		for (int i = 0; i < row.getChildCount(); i++) {
			RelativeLayout cell = (RelativeLayout) row.getChildAt(i);
			ImageButton button = (ImageButton) cell.getChildAt(0);
			assertEquals(View.GONE, ((ProgressBar) cell.getChildAt(1)).getVisibility());
			// Pixel (10, 10) samples the preview. Effect 0 must leave 0xFF3366CC as it was, and
			// every other effect must change it.
			int pixel = ((BitmapDrawable) button.getDrawable()).getBitmap().getPixel(10, 10);
			if (i == 0)
				assertEquals(0xFF3366CC, pixel);
			else
				assertNotEquals("effect " + i, 0xFF3366CC, pixel);
		}
		// populate alone reports index 0 once, before any tap.
		assertEquals(List.of(0), locked);
		// Inside cell 2 the button is found by id 2, so button ids equal effect indexes, and the
		// click reports 2.
		row.getChildAt(2).findViewById(2).performClick();
		assertEquals(List.of(0, 2), locked);
	}
}
