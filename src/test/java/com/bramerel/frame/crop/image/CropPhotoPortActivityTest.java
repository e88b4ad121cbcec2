/*
 * Robolectric tests of the portrait frame editor. They cover choosing a frame and saving the
 * collage, a save that fails when its target name is a folder, and an album pick whose bitmap
 * becomes the background. They also check that a double tap on an empty canvas opens no dialog,
 * and how the text background colour reacts to the colour grid and the opacity bar. Each test
 * opens the editor fresh from the hub through CollageFlow.
 */
package com.bramerel.frame.crop.image;

import static com.bramerel.frame.crop.image.CollageFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bramerel.frame.gallery.PhotoPickerActivity;
import com.bramerel.frame.saved.AppSettings;

import java.io.File;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropPhotoPortActivityTest {

	@Test
	public void frameCollageIsBuiltAndSaved() throws Exception {
		CropPhotoPortActivity a = openFromHub(R.id.btnChoosePortFrame, CropPhotoPortActivity.class);
		click(a, R.id.cropImageRelBG);
		click(a, R.id.imageButtonBG2);
		ImageView main = (ImageView) a.findViewById(R.id.imgCropImageMain);
		// Confirms that the second frame button loaded portrait_imageframe_2 into the main image
		// view.
		assertEquals(R.drawable.portrait_imageframe_2, shadowOf(main.getDrawable()).getCreatedFromResId());
		addCutOutStickerAndText(a);
		saveAndExpectShare(a);
		// A name taken by a folder cannot be written, and the save says so.
		AppSettings.fileName = "taken";
		// mkdirs creates saved/taken.png as a directory under dir(), so no file can be opened
		// under that name.
		new File(dir(), "saved/taken.png").mkdirs();
		// saveBitmap reports the failure by returning false rather than throwing, which is why the
		// test can assert on its result.
		assertFalse(a.saveBitmap("", 100, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void albumResultBecomesTheBackground() throws Exception {
		CropPhotoPortActivity a = openFromHub(R.id.btnChoosePortFrame, CropPhotoPortActivity.class);
		click(a, R.id.cropImageRelBG);
		click(a, R.id.imageButtonAlbum);
		// getNextStartedActivity returns the intent that the album button launched, so the test
		// can check its target and extras and then answer it.
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
		// The portrait editor asks the picker for portLand 1. The landscape background editor asks
		// for 2.
		assertEquals(1, pick.getIntExtra("portLand", 0));
		// The picked image travels back through the static AppSettings.pickedBitmap, not through
		// the result intent. The test therefore sets that field before delivering an empty
		// RESULT_OK intent.
		AppSettings.pickedBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent());
		ImageView main = (ImageView) a.findViewById(R.id.imgCropImageMain);
		assertEquals(AppSettings.pickedBitmap, ((BitmapDrawable) main.getDrawable()).getBitmap());
	}

	@Test
	public void doubleTapWithNoItemShowsNoDialog() throws Exception {
		CropPhotoPortActivity a = openFromHub(R.id.btnChoosePortFrame, CropPhotoPortActivity.class);
		// A double tap at (100, 100) on a canvas with no items must not open the item dialog.
		doubleTap(a.cropImageView, 100, 100);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void noColourEntryClearsTheTextBackground() throws Exception {
		CropPhotoPortActivity a = openFromHub(R.id.btnChoosePortFrame, CropPhotoPortActivity.class);
		click(a, R.id.cropImageRelText);
		dialog().findViewById(R.id.bgTextDialog).performClick();
		GridView backgrounds = (GridView) dialog().findViewById(R.id.gv3TextDialog);
		// Cell 4 of the background grid sets an opaque 0xFFE53935 behind the text.
		tapCell(backgrounds, 4);
		assertEquals(0xFFE53935, ((ColorDrawable) a.textEditor.getBackground()).getColor());
		// After the opacity bar has been moved, "no colour" still clears the background.
		((SeekBar) dialog().findViewById(R.id.seekbar1TextDialog)).setProgress(100);
		// Progress 100 becomes the alpha byte directly: 100 is 0x64, so the colour turns into
		// 0x64E53935 while its RGB part stays the same.
		assertEquals(0x64E53935, ((ColorDrawable) a.textEditor.getBackground()).getColor());
		// Cell 0 sets both the stored textBackgroundColor and the drawable colour to 0, which is
		// fully transparent. It does not just change the alpha of the previous colour.
		tapCell(backgrounds, 0);
		assertEquals(0, a.textBackgroundColor);
		assertEquals(0, ((ColorDrawable) a.textEditor.getBackground()).getColor());
	}
}
