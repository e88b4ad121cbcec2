/*
 * Robolectric tests for the landscape frame editor: they tap the frame and shape strips, add
 * styled text, save, and check the written PNG pixel by pixel. Native graphics mode makes drawing
 * real, so colours in saved files and captured layouts can be matched against pixels decoded from
 * the drawable resources.
 */
package com.bramerel.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.bramerel.frame.crop.image.CollageFlow;
import com.bramerel.frame.editor.view.CropImageView;
import com.bramerel.frame.saved.AppSettings;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPhotoFrameActivityTest {

	/** The app has started upright; the display turns for this landscape screen. */
	private MyPhotoFrameActivity open() {
		// Qualifiers must change before the activity is built, or it is created with a portrait
		// configuration.
		RuntimeEnvironment.setQualifiers("+land");
		MyPhotoFrameActivity activity = Robolectric.buildActivity(MyPhotoFrameActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Strips are ViewGroups whose children are the thumbnails; index counts from 0 in layout
	 * order.
	 */
	private void tap(MyPhotoFrameActivity activity, int strip, int index) {
		((ViewGroup) activity.findViewById(strip)).getChildAt(index).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads one pixel of the drawable as decoded for this configuration, giving the reference
	 * colour that a saved or captured picture must contain.
	 */
	private static int artColor(MyPhotoFrameActivity activity, int drawable, int x, int y) {
		return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(x, y);
	}

	@Test
	public void framedShapeWithTextIsSavedAndShared() throws Exception {
		MyPhotoFrameActivity activity = open();
		tap(activity, R.id.linFrameFrames, 4);
		// The shape index works out to 35.
		tap(activity, R.id.linFrameShapes, 27 + 30 - 22); // after the 27 presets: MaskStyle30Listener
		activity.findViewById(R.id.btnFrameText).performClick();
		activity.textColorButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.textColorGrid.getHeight() > 0);
		// A palette colour behind the text, then the opacity bar sets its alpha.
		activity.textBackgroundButton.performClick();
		// Cell 4 holds 0xFFE53935 in StickerAssets.colors; the progress of 100 then becomes the
		// alpha 0x64, giving the asserted 0x64E53935.
		CollageFlow.tapCell(activity.textBackgroundGrid, 4);
		((SeekBar) activity.textOptionsLayout.findViewById(R.id.seekbar1TextDialog)).setProgress(100);
		assertEquals(0x64E53935, ((ColorDrawable) activity.textInputView.getBackground()).getColor());
		activity.textInputView.setText("Hi");
		activity.textSaveButton.performClick();
		// The text is the only item placed, so the static count reads exactly 1.
		assertEquals(1, CropImageView.itemCount);
		CollageFlow.assertItemsInside(activity.frameView);
		assertFalse(activity.textDialog.isShowing());

		// AsyncTask work now runs inline on the caller, so the save has finished by the time the
		// looper is idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		activity.findViewById(R.id.btnFrameSave).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(SharePhotoActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		String path = Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getString(R.string.app_name)
				+ "/saved/" + AppSettings.fileName + ".png";
		assertEquals(path, AppSettings.imagePath);
		byte[] png = Files.readAllBytes(Paths.get(path));
		Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
		// Across the shape's upper part: design colour, the frame picture's border, the design through
		// the frame's window, the border again, design colour again.
		int design = artColor(activity, R.drawable.design_shape_34, 45, 30);
		int frame = artColor(activity, R.drawable.landscape_imageframe_5, 1, 1);
		List<Integer> runs = new ArrayList<>();
		// This row lies 30% down the picture; for a height of 400 it is y = 120.
		int y = saved.getHeight() * 3 / 10;
		for (int x = 0; x < saved.getWidth(); x++) {
			int c = saved.getPixel(x, y);
			// Only the two reference colours are kept, each added only when it differs from the
			// last one kept, so equal stretches count once and edge pixels of other colours are
			// skipped.
			if ((c == design || c == frame) && (runs.isEmpty() || runs.get(runs.size() - 1) != c)) {
				runs.add(c);
			}
		}
		assertEquals(Arrays.asList(design, frame, design, frame, design), runs);
	}

	@Test
	public void clearedMaskShowsThePictureUnclipped() {
		MyPhotoFrameActivity activity = open();
		tap(activity, R.id.linFrameShapes, 27 + 30 - 22);
		int frame = artColor(activity, R.drawable.landscape_imageframe_1, 1, 1);
		// With the mask set, the corner pixel is fully transparent (0), so the frame there is
		// clipped away.
		assertEquals(0, activity.captureMainLayout().getPixel(1, 1));
		// No frame was tapped in this test, so the reference colour comes from
		// landscape_imageframe_1.
		activity.maskView.setMask(null);
		assertEquals(frame, activity.captureMainLayout().getPixel(1, 1));
	}
}
