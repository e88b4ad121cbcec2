package com.bramerel.frame.crop.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;

import com.bramerel.frame.editor.view.CropImageView;
import com.bramerel.frame.saved.AppSettings;

import java.io.File;
import java.io.FileOutputStream;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
public class CropPhotoLandActivityTest {

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Puts a red PNG cut-out into DCIM/<app_name>/, the folder the Cut tab lists. */
	static File writeCutOut() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
		dir.mkdirs();
		Bitmap cut = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		cut.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(new File(dir, "cut.png"))) {
			cut.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return dir;
	}

	private CropPhotoLandActivity open() {
		CropPhotoLandActivity activity = Robolectric.buildActivity(CropPhotoLandActivity.class).setup().get();
		idle();
		return activity;
	}

	@Test
	public void frameCutOutAndTextAreSavedAndShared() throws Exception {
		File dir = writeCutOut();
		CropPhotoLandActivity a = open();
		a.findViewById(R.id.cropImageRelBG).performClick();
		a.findViewById(R.id.imageButtonBG4).performClick();
		assertEquals(R.drawable.landscape_imageframe_4, shadowOf(a.mainImage.getDrawable()).getCreatedFromResId());

		a.findViewById(R.id.cropImageRelCut).performClick();
		GridView grid = a.savedDialog.findViewById(R.id.gvCropImage);
		assertEquals(1, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		a.findViewById(R.id.cropImageRelText).performClick();
		idle();
		a.textInput.setText("Hi");
		a.saveIcon.performClick();
		assertEquals(2, CropImageView.itemCount);

		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		a.findViewById(R.id.cropImageRelSave).performClick();
		idle();
		assertEquals(SharePhotoActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		String path = dir + "/saved/" + AppSettings.fileName + ".png";
		assertEquals(path, AppSettings.imagePath);
		int frame = BitmapFactory.decodeResource(a.getResources(), R.drawable.landscape_imageframe_4).getPixel(1, 1);
		assertEquals(frame, BitmapFactory.decodeFile(path).getPixel(1, 1));
	}

	@Test
	public void textTabsShowOneGridAtATimeAndAlignCycles() {
		CropPhotoLandActivity a = open();
		a.findViewById(R.id.cropImageRelText).performClick();
		View[] tabs = {a.textIcon, a.colorIcon, a.bgIcon};
		View[] grids = {a.fontGrid, a.textGridTwo, a.alignGrid};
		for (int t = 0; t < 3; t++) {
			tabs[t].performClick();
			for (int g = 0; g < 3; g++) {
				assertEquals(g == t, grids[g].getVisibility() == View.VISIBLE);
			}
			// The opacity bar belongs to the background-colour tab only.
			assertEquals(t == 2, a.dialogButtons.getVisibility() == View.VISIBLE);
		}
		assertEquals(Gravity.CENTER_HORIZONTAL, a.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		for (int gravity : new int[] {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
			a.alignIcon.performClick();
			assertEquals(gravity, a.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
	}
}
