/*
 * Drives the hub screen, ChooseOptionActivity, by clicking its controls and reading which activity
 * Robolectric records as started next. It borrows helpers from the other tests:
 * SlashActivityTest.next pops the next started intent's class name, and
 * SharePhotoActivityTest.writePng writes a PNG under external storage. The static
 * ChooseOptionActivity.pickedImage outlives a single activity, so a test resets it before reading
 * it.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.bramerel.frame.MyPhotoFrameActivity;
import com.bramerel.frame.blender.PhotoBlenderActivity;
import com.bramerel.frame.crop.image.CropPhotoLandActivity;
import com.bramerel.frame.crop.image.CropPhotoPortActivity;
import com.bramerel.frame.crop.image.EditCropPhotoLandActivity;
import com.bramerel.frame.crop.image.EditCropPhotoPortActivity;
import com.bramerel.frame.gallery.PhotoPickerActivity;
import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.CropPhotoActivity;
import com.bramerel.frame.saved.SavedPhotoActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseOptionActivityTest {

	@Test
	public void eachControlStartsItsScreen() throws Exception {
		ChooseOptionActivity a = Robolectric.buildActivity(ChooseOptionActivity.class).setup().get();
		// The hub is the app's home: starting it again brings back the one instance.
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
				a.getPackageManager().getActivityInfo(a.getComponentName(), 0).launchMode);
		// ids and screens are parallel arrays of 8 entries each: the control at index i must start
		// the screen at index i. For example, btnChooseMyCutOuts at index 6 must start
		// SavedPhotoActivity.
		int[] ids = { R.id.btnChooseBlender, R.id.btnChoosePortFrame, R.id.btnChooseLandFrame, R.id.btnChoosePortBackground,
				R.id.btnChooseLandBackground, R.id.btnChooseShapeFrame, R.id.btnChooseMyCutOuts, R.id.btnChooseMyCreations };
		Class<?>[] screens = { PhotoBlenderActivity.class, CropPhotoPortActivity.class, CropPhotoLandActivity.class,
				EditCropPhotoPortActivity.class, EditCropPhotoLandActivity.class, MyPhotoFrameActivity.class,
				SavedPhotoActivity.class, CropPhotoActivity.class };
		for (int i = 0; i < ids.length; i++) {
			a.findViewById(ids[i]).performClick();
			// next removes the intent it reads, so each click is checked against its own start and
			// not against one left from an earlier click.
			assertEquals(screens[i].getName(), SlashActivityTest.next(a));
		}
	}

	@Test
	public void cutOutPicksPhotoThenOpensEraser() throws Exception {
		File photo = SharePhotoActivityTest.writePng("pick.png", 2000, 1500);
		// Cleared first so the width check below reads the bitmap loaded in this run.
		ChooseOptionActivity.pickedImage = null;
		ChooseOptionActivity a = Robolectric.buildActivity(ChooseOptionActivity.class).setup().get();
		a.findViewById(R.id.btnChooseCutOut).performClick();
		// The picker is started for a result; receiveResult then hands back a path as
		// PhotoPickerActivity would. The looper is idled so the result handling has run before the
		// asserts.
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
		assertFalse(pick.intent.hasExtra("cropDialog"));
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
		shadowOf(Looper.getMainLooper()).idle();
		// The picked 2000 × 1500 photo must come back no wider than AppSettings.screenWidth.
		assertTrue(ChooseOptionActivity.pickedImage.getWidth() <= AppSettings.screenWidth);
		Intent erase = shadowOf(a).getNextStartedActivity();
		assertEquals(ErasorActivity.class.getName(), erase.getComponent().getClassName());
		assertEquals(Uri.fromFile(photo), erase.getData());
	}

	@Test
	public void blenderStoresTutorialStartOnlyOnce() {
		ChooseOptionActivity a = Robolectric.buildActivity(ChooseOptionActivity.class).setup().get();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
		a.findViewById(R.id.btnChooseBlender).performClick();
		// The default 9 would show that nothing was written; the first Blender click stores 0.
		assertEquals(0, prefs.getInt("tut", 9));
		prefs.edit().putInt("tut", 3).commit();
		a.findViewById(R.id.btnChooseBlender).performClick();
		// After the value is set to 3, a second click leaves it at 3, so the tutorial start is not
		// reset.
		assertEquals(3, prefs.getInt("tut", 9));
	}
}
