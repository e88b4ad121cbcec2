/*
 * Robolectric tests of the landscape background editor. The first test picks the seventh
 * background and checks the text colour panel and the "no colour" entry after the opacity bar has
 * moved. It then adds items, saves, and compares the saved PNG with the chosen art. The second
 * test checks that an album result becomes the background, that the picker was asked with portLand
 * 2, and that the crop tool strip is hidden afterwards.
 */
package com.bramerel.frame.crop.image;

import static com.bramerel.frame.crop.image.CollageFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;

import com.bramerel.frame.gallery.PhotoPickerActivity;
import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCropPhotoLandActivityTest {

	@Test
	public void landscapeBackgroundCollageIsBuiltAndSaved() throws Exception {
		EditCropPhotoLandActivity a = openFromHub(R.id.btnChooseLandBackground, EditCropPhotoLandActivity.class);
		click(a, R.id.cropImageRelBG);
		click(a, R.id.imageButtonBG7);
		// Confirms that the seventh background button put landscape_imagebg_7 into cropImage.
		assertEquals(R.drawable.landscape_imagebg_7, shadowOf(a.cropImage.getDrawable()).getCreatedFromResId());
		click(a, R.id.cropImageRelText);
		a.colorButton.performClick();
		idle();
		// A positive height after idle shows that the colour grid was laid out with room once
		// colorButton was clicked.
		assertTrue(a.textColorGrid.getHeight() > 0);
		// "No colour" clears the text background after the opacity bar has been moved.
		a.textDialog.findViewById(R.id.bgTextDialog).performClick();
		// An opaque colour is picked first so that the opacity bar has a colour to act on.
		tapCell(a.textBackgroundGrid, 4);
		((SeekBar) a.textDialog.findViewById(R.id.seekbar1TextDialog)).setProgress(100);
		// Progress 100 gives alpha 0x64, so the red becomes 0x64E53935.
		assertEquals(0x64E53935, ((ColorDrawable) a.textEditor.getBackground()).getColor());
		tapCell(a.textBackgroundGrid, 0);
		assertEquals(0, ((ColorDrawable) a.textEditor.getBackground()).getColor());
		// Closes the text dialog opened above before the shared helper adds the cut-out, sticker
		// and text.
		a.textDialog.dismiss();
		addCutOutStickerAndText(a);
		saveAndExpectShare(a);
		// Reuses the package-visible static check from the landscape frame test. It samples pixel
		// (1,1) of the art against the saved file.
		CropPhotoLandActivityTest.assertSavedOver(a, R.drawable.landscape_imagebg_7);
	}

	@Test
	public void albumResultBecomesTheBackground() throws Exception {
		EditCropPhotoLandActivity a = openFromHub(R.id.btnChooseLandBackground, EditCropPhotoLandActivity.class);
		click(a, R.id.cropImageRelBG);
		click(a, R.id.imageButtonAlbum);
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
		// The landscape background editor tags its picker request with portLand 2.
		assertEquals(2, pick.getIntExtra("portLand", 0));
		AppSettings.pickedBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent());
		// assertSame requires that the exact bitmap object left in AppSettings.pickedBitmap is
		// shown, not a copy of it.
		assertSame(AppSettings.pickedBitmap, ((BitmapDrawable) a.cropImage.getDrawable()).getBitmap());
		// After an album result, the crop tool strip is hidden.
		assertEquals(View.GONE, a.cropToolScroll.getVisibility());
	}
}
