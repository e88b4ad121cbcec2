/*
 * Robolectric tests of the portrait background editor. The first test chooses the fifth
 * background, adds items, deletes one through the double-tap dialog and saves, checking that
 * CropImageView.itemCount drops to 2. The second test checks that the background grid's "no
 * colour" entry clears the text background even after the opacity bar has set an alpha.
 */
package com.bramerel.frame.crop.image;

import static com.bramerel.frame.crop.image.CollageFlow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bramerel.frame.editor.view.CropImageView;
import com.bramerel.frame.saved.AppSettings;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCropPhotoPortActivityTest {

	@Test
	public void backgroundCollageIsBuiltEditedAndSaved() throws Exception {
		EditCropPhotoPortActivity a = openFromHub(R.id.btnChoosePortBackground, EditCropPhotoPortActivity.class);
		click(a, R.id.cropImageRelBG);
		click(a, R.id.imageButtonBG5);
		ImageView main = (ImageView) a.findViewById(R.id.imgCropImageMain);
		assertEquals(R.drawable.portrait_imagebg_5, shadowOf(main.getDrawable()).getCreatedFromResId());
		addCutOutStickerAndText(a);
		// The double tap at the centre of the screen, taken from AppSettings.screenWidth and
		// screenHeight, has to land on an added item, or no dialog would open for the next line.
		doubleTap(a.cropView, AppSettings.screenWidth / 2, AppSettings.screenHeight / 2);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// itemCount is a static on CropImageView, so it counts items across the editor's canvas
		// rather than per view instance.
		assertEquals(2, CropImageView.itemCount);
		saveAndExpectShare(a);
	}

	@Test
	public void noColourEntryClearsTheTextBackgroundAfterTheOpacityBarMoved() throws Exception {
		EditCropPhotoPortActivity a = openFromHub(R.id.btnChoosePortBackground, EditCropPhotoPortActivity.class);
		click(a, R.id.cropImageRelText);
		dialog().findViewById(R.id.bgTextDialog).performClick();
		GridView backgrounds = (GridView) dialog().findViewById(R.id.gv3TextDialog);
		tapCell(backgrounds, 4);
		((SeekBar) dialog().findViewById(R.id.seekbar1TextDialog)).setProgress(100);
		// Progress 100 is written as the alpha byte 0x64 on top of the red from cell 4.
		assertEquals(0x64E53935, ((ColorDrawable) a.textInput.getBackground()).getColor());
		tapCell(backgrounds, 0);
		// Cell 0 resets both the activity's backgroundColor field and the drawable to 0.
		assertEquals(0, a.backgroundColor);
		assertEquals(0, ((ColorDrawable) a.textInput.getBackground()).getColor());
	}
}
