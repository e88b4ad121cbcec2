/*
 * Robolectric tests that drive the landscape frame editor through the shared CollageFlow helpers.
 * The first test opens the editor from its hub button, picks a frame art, adds items and saves,
 * then checks the saved PNG against the art. The second test checks that the text tool shows one
 * option grid per tab and that the align button cycles the text alignment. Native graphics mode is
 * used so that resources decode and draw to real pixels.
 */
package com.bramerel.frame.crop.image;

import static com.bramerel.frame.crop.image.CollageFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;

import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropPhotoLandActivityTest {

	/** The saved PNG (the one the share screen shows) has the chosen art under the items. */
	static void assertSavedOver(Activity a, int art) {
		// Compares one corner pixel, (1,1), of the decoded art with the same pixel of the file at
		// AppSettings.imagePath. This only matches if the art fills that corner of the saved image
		// with the same colour and no added item is drawn there.
		int expected = BitmapFactory.decodeResource(a.getResources(), art).getPixel(1, 1);
		assertEquals(expected, BitmapFactory.decodeFile(AppSettings.imagePath).getPixel(1, 1));
	}

	@Test
	public void landscapeFrameCollageIsBuiltAndSaved() throws Exception {
		CropPhotoLandActivity a = openFromHub(R.id.btnChooseLandFrame, CropPhotoLandActivity.class);
		click(a, R.id.cropImageRelBG);
		click(a, R.id.imageButtonBG4);
		// The Robolectric shadow reports which resource the drawable was built from, which proves
		// that the fourth frame button loaded landscape_imageframe_4.
		assertEquals(R.drawable.landscape_imageframe_4, shadowOf(a.mainImage.getDrawable()).getCreatedFromResId());
		addCutOutStickerAndText(a);
		saveAndExpectShare(a);
		assertSavedOver(a, R.drawable.landscape_imageframe_4);
	}

	@Test
	public void textTabsShowOneGridAtATimeAndAlignCycles() throws Exception {
		CropPhotoLandActivity a = openFromHub(R.id.btnChooseLandFrame, CropPhotoLandActivity.class);
		click(a, R.id.cropImageRelText);
		View[] tabs = {a.textIcon, a.colorIcon, a.bgIcon};
		View[] grids = {a.fontGrid, a.textColorGrid, a.textBackgroundGrid};
		// For tab t, only the grid at index t may be visible, so the tabs and grids arrays must
		// stay in matching order.
		for (int t = 0; t < 3; t++) {
			tabs[t].performClick();
			for (int g = 0; g < 3; g++) {
				assertEquals(g == t, grids[g].getVisibility() == View.VISIBLE);
			}
			// The opacity bar belongs to the background-colour tab only.
			assertEquals(t == 2, a.textSeekLayout.getVisibility() == View.VISIBLE);
			// The open grid gets room below the text area, half the landscape height.
			idle();
			// Height is read only after idle, because the layout pass runs on the main looper.
			assertTrue(grids[t].getHeight() > 0);
		}
		// Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so only the horizontal
		// alignment is compared. The text starts out centred.
		assertEquals(Gravity.CENTER_HORIZONTAL, a.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// Each click moves one step from centre to left, then to right, then back to centre, so
		// three clicks return to the starting alignment.
		for (int gravity : new int[] {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
			a.alignIcon.performClick();
			assertEquals(gravity, a.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
	}
}
