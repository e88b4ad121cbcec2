package com.bramerel.frame.crop.image;

import static com.bramerel.frame.crop.image.CropPhotoLandActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;

import com.bramerel.frame.editor.view.CropImageView;
import com.bramerel.frame.gallery.PhotoPickerActivity;
import com.bramerel.frame.saved.AppSettings;

import java.io.File;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
public class EditCropPhotoLandActivityTest {

	private EditCropPhotoLandActivity open() {
		EditCropPhotoLandActivity activity = Robolectric.buildActivity(EditCropPhotoLandActivity.class).setup().get();
		idle();
		return activity;
	}

	@Test
	public void backgroundCutOutAndTextAreSavedAndShared() throws Exception {
		File dir = CropPhotoLandActivityTest.writeCutOut();
		EditCropPhotoLandActivity a = open();
		a.findViewById(R.id.cropImageRelBG).performClick();
		a.findViewById(R.id.imageButtonBG7).performClick();
		assertEquals(R.drawable.landscape_imagebg_7, shadowOf(a.cropImage.getDrawable()).getCreatedFromResId());

		a.findViewById(R.id.cropImageRelCut).performClick();
		GridView grid = a.savedDialog.findViewById(R.id.gvCropImage);
		assertEquals(1, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		a.findViewById(R.id.cropImageRelText).performClick();
		idle();
		a.textEditor.setText("Hi");
		a.saveTextButton.performClick();
		assertEquals(2, CropImageView.itemCount);

		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		a.findViewById(R.id.cropImageRelSave).performClick();
		idle();
		assertEquals(SharePhotoActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		String path = dir + "/saved/" + AppSettings.fileName + ".png";
		assertEquals(path, AppSettings.imagePath);
		int background = BitmapFactory.decodeResource(a.getResources(), R.drawable.landscape_imagebg_7).getPixel(1, 1);
		assertEquals(background, BitmapFactory.decodeFile(path).getPixel(1, 1));
	}

	@Test
	public void albumPickBecomesTheBackground() {
		EditCropPhotoLandActivity a = open();
		a.findViewById(R.id.cropImageRelBG).performClick();
		a.findViewById(R.id.imageButtonAlbum).performClick();
		ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(PhotoPickerActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(2, request.intent.getIntExtra("portLand", 0));

		AppSettings.pickedBitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
		shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
		assertSame(AppSettings.pickedBitmap, ((BitmapDrawable) a.cropImage.getDrawable()).getBitmap());
		assertEquals(View.GONE, a.cropToolScroll.getVisibility());
	}
}
