/*
 * Shared Robolectric steps for the collage screens: opening a screen from the hub in the
 * orientation its manifest asks for, adding a cut-out, a sticker and a text through their dialogs,
 * tapping grid cells, and saving while checking the PNG and the share hand-off. Each step drains
 * the main looper afterwards, and the dialog steps read whichever dialog opened last, so calls
 * must follow the order in which the screen opens its dialogs.
 */
package com.bramerel.frame.crop.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import com.bramerel.frame.editor.view.CropImageView;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ChooseOptionActivity;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Steps the collage screens' tests share. */
public class CollageFlow {
	/** DCIM/<app_name>/ of this test's external storage. */
	static File dir() {
		return new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Editor");
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Opens the hub, taps its button and builds the screen it starts. The app starts upright; the
	 * display turns, as on a device, when the manifest locks the screen to landscape.
	 */
	static <T extends Activity> T openFromHub(int button, Class<T> screen) throws Exception {
		ChooseOptionActivity hub = Robolectric.buildActivity(ChooseOptionActivity.class).setup().get();
		hub.findViewById(button).performClick();
		Intent intent = shadowOf(hub).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// The orientation comes from the target screen's manifest entry, so the qualifier switches
		// only for screens locked to landscape.
		if (hub.getPackageManager().getActivityInfo(new ComponentName(hub, screen), 0).screenOrientation
				== ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			RuntimeEnvironment.setQualifiers("+land");
		}
		// visible() attaches the window so views get real sizes, which the later drawing and size
		// checks need.
		T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
		idle();
		return activity;
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	public static void tapCell(GridView grid, int position) {
		// A fresh cell from the adapter, parented to the grid, is clicked instead of one on
		// screen, so cells outside the visible rows can be tapped too.
		View cell = grid.getAdapter().getView(position, null, grid);
		(cell instanceof ViewGroup ? ((ViewGroup) cell).getChildAt(0) : cell).performClick();
		idle();
	}

	/** Adds a cut-out from DCIM/<app_name>/, a sticker and a text; three items on the collage. */
	static void addCutOutStickerAndText(Activity a) throws Exception {
		// The 30 by 30 green PNG is written before the cut dialog opens, so its grid has an item
		// at position 0.
		dir().mkdirs();
		Bitmap cut = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
		cut.eraseColor(0xFF00FF00);
		try (FileOutputStream out = new FileOutputStream(new File(dir(), "cut.png"))) {
			cut.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		click(a, R.id.cropImageRelCut);
		GridView cuts = (GridView) dialog().findViewById(R.id.gvCropImage);
		cuts.performItemClick(null, 0, 0);
		click(a, R.id.cropImageRelSticker);
		tapCell((GridView) dialog().findViewById(R.id.gridViewSticker), 0);
		click(a, R.id.cropImageRelText);
		Dialog text = dialog();
		((TextView) text.findViewById(R.id.edittextTextDialog)).setText("Hi");
		idle();
		text.findViewById(R.id.saveTextDialog).performClick();
		idle();
		// One cut-out, one sticker and one text make the static item count 3.
		assertEquals(3, CropImageView.itemCount);
		assertItemsInside(((ViewGroup) a.findViewById(R.id.relCropImageSorterView)).getChildAt(0));
	}

	/** The items drawn by the item view lie inside it, clear of its edges. */
	public static void assertItemsInside(View items) {
		Bitmap b = Bitmap.createBitmap(items.getWidth(), items.getHeight(), Bitmap.Config.ARGB_8888);
		items.draw(new Canvas(b));
		// The bounds start inverted, so a bitmap with no drawn pixel keeps right at -1 and fails.
		int left = b.getWidth(), top = b.getHeight(), right = -1, bottom = -1;
		for (int y = 0; y < b.getHeight(); y++) {
			for (int x = 0; x < b.getWidth(); x++) {
				if (b.getPixel(x, y) != 0) {
					left = Math.min(left, x);
					top = Math.min(top, y);
					right = Math.max(right, x);
					bottom = Math.max(bottom, y);
				}
			}
		}
		// Each edge check needs at least one empty row or column on that side; in a view 200 wide,
		// for example, the drawn pixels must stay within x 1 to 198.
		assertEquals(true, left > 0 && top > 0 && right < b.getWidth() - 1 && bottom < b.getHeight() - 1 && right > left);
	}

	static void doubleTap(View v, float x, float y) {
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP };
		for (int i = 0; i < 4; i++) {
			// Down times 0 and 100 start two gestures; event times 0, 50, 100 and 150 space the
			// four events 50 ms apart, well within the double-tap timeout.
			v.dispatchTouchEvent(MotionEvent.obtain(i < 2 ? 0 : 100, i * 50, actions[i], x, y, 0));
		}
		idle();
	}

	/** Saves; the PNG lands in DCIM/<app_name>/saved/ and the share screen opens on it. */
	static void saveAndExpectShare(Activity a) {
		// AsyncTask work runs inline, so the file exists as soon as the click returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(a, R.id.cropImageRelSave);
		File[] saved = new File(dir(), "saved").listFiles();
		// Exactly one file is expected, so the saved folder must be empty before each save.
		assertEquals(1, saved.length);
		assertEquals(true, saved[0].getName().endsWith(".png"));
		assertEquals(SharePhotoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals(saved[0].getPath(), a.getSharedPreferences("myshare", 0).getString("path", null));
		// The whole collage area is saved, its last row and column included.
		Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
		View area = a.findViewById(R.id.relCropImageMain);
		assertEquals(area.getWidth() + "x" + area.getHeight(), png.getWidth() + "x" + png.getHeight());
	}
}
