/*
 * Robolectric tests for the photo blender screen: choosing a background from a built-in set, the
 * camera or the gallery, tinting it, adding cut-out layers, and dragging, pinching, blurring,
 * deleting and saving them. Tests seed files, preferences and a fake MediaStore provider first,
 * then call start(), so the activity sees them while it is created. Helpers send real clicks and
 * synthetic multi-pointer touches and drain the main looper after each one.
 */
package com.bramerel.frame.blender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bramerel.frame.saved.AppSettings;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.SharePhotoActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoBlenderActivityTest {
	/**
	 * This field is shared between the test body and the Library provider, which runs in the same
	 * process; null means the library has no row for any query.
	 */
	static String picked;

	/** The device photo library: any row's DATA is the picked file; with none picked, no row. */
	public static class Library extends ContentProvider {
		/**
		 * The uri, projection and selection are ignored, so any image id resolves to the same
		 * picked path.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			if (picked != null)
				cursor.addRow(new Object[] { picked });
			return cursor;
		}

		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues v) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	PhotoBlenderActivity activity;

	@Before
	public void open() {
		// The panel flags are statics that outlive one screen.
		PhotoBlenderActivity.backgroundPanelHidden = true;
		PhotoBlenderActivity.seekBarHidden = true;
	}

	void start() {
		activity = Robolectric.buildActivity(PhotoBlenderActivity.class).setup().get();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int id) {
		// performClick returns false when no click listener is set, so this assertion catches a
		// button that is not wired.
		assertTrue(activity.findViewById(id).performClick());
		idle();
	}

	static Bitmap solid(int w, int h, int color) {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	/**
	 * Takes x,y pairs, one per pointer, with pointer ids 0, 1 and so on; for example touch(v,
	 * ACTION_MOVE, 0, 0, 0, 200) moves two pointers, the second to (0, 200). Down and event times
	 * are both 0.
	 */
	static void touch(View view, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		idle();
	}

	/** The base picture shows this colour at its edge (give or take JPEG rounding). */
	void shows(int color) {
		int pixel = base().getPixel(2, 2);
		// Each 8-bit channel is compared separately, blue first and alpha last, and each may
		// differ by up to 6.
		for (int shift = 0; shift < 32; shift += 8)
			assertEquals((color >>> shift) & 255, (pixel >>> shift) & 255, 6);
	}

	Bitmap base() {
		return ((BitmapDrawable) activity.blenderImage.getDrawable()).getBitmap();
	}

	/** The window position of a point of the base picture. */
	float[] onScreen(float x, float y) {
		int[] at = new int[2];
		activity.blenderImage.getLocationInWindow(at);
		float[] point = { x, y };
		// The image matrix maps bitmap coordinates into the view; adding the view's window offset
		// gives coordinates that match a capture of the decor view.
		activity.blenderImage.getImageMatrix().mapPoints(point);
		return new float[] { at[0] + point[0], at[1] + point[1] };
	}

	static int count(Bitmap bitmap, int color) {
		int n = 0;
		for (int y = 0; y < bitmap.getHeight(); y++)
			for (int x = 0; x < bitmap.getWidth(); x++)
				n += bitmap.getPixel(x, y) == color ? 1 : 0;
		return n;
	}

	Intent result(int requestCode) {
		// Pops the next startActivityForResult call and fails the test on a different request
		// code.
		ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(requestCode, sent.requestCode);
		return sent.intent;
	}

	@Test
	public void blendsACutOutOverFrameAndSavesIt() throws Exception {
		// The red 100 by 80 PNG written here is what the cut-out grid's first cell is expected to
		// offer later.
		String folder = Environment.getExternalStorageDirectory() + "/DCIM/"
				+ RuntimeEnvironment.getApplication().getString(R.string.app_name);
		new File(folder).mkdirs();
		try (FileOutputStream out = new FileOutputStream(folder + "/cut.png")) {
			solid(100, 80, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		start();
		click(R.id.buttonTexture1);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.relTakeFromGallery).getVisibility());
		click(R.id.buttonBlenderBG3);
		// The chosen background must come out as 0xFFB3D820 near its corner, within the JPEG
		// tolerance of shows().
		shows(0xFFB3D820);
		// The fitted frame fits the picture area, between the title and the bottom bar.
		Bitmap base = base();
		assertTrue(base.getHeight() <= ((View) activity.imageContainer.getParent()).getHeight());
		click(R.id.buttonColor);
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		// The colour picker's content view holds the bars as children; the settings at children 1
		// and 3 must yield pure blue for the centre check below.
		ViewGroup bars = (ViewGroup) shadowOf(picker).getView();
		((SeekBar) bars.getChildAt(1)).setProgress(0);
		((SeekBar) bars.getChildAt(3)).setProgress(255);
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The colour shows through the frame's window.
		View screen = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		float[] centre = onScreen(base.getWidth() / 2f, base.getHeight() / 2f);
		// The whole decor view is drawn, so the check covers everything stacked at that point, not
		// only the base bitmap.
		assertEquals(Color.BLUE, shot.getPixel((int) centre[0], (int) centre[1]));

		click(R.id.buttonGallery1);
		GridView grid = activity.cropDialog.findViewById(R.id.gvCropImage);
		grid.performItemClick(null, 0, 0);
		idle();
		assertEquals(1, activity.overlayContainer.getChildCount());
		View layer = activity.overlayContainer.getChildAt(0);

		// A drag from (10, 10) to (30, 25) moves the layer by the finger's offset: 30 - 10 = 20
		// across and 25 - 10 = 15 down.
		touch(layer, MotionEvent.ACTION_DOWN, 10, 10);
		touch(layer, MotionEvent.ACTION_MOVE, 30, 25);
		touch(layer, MotionEvent.ACTION_UP, 30, 25);
		assertEquals(20f, layer.getTranslationX(), 0.01f);
		assertEquals(15f, layer.getTranslationY(), 0.01f);
		// A layer dropped at the frame's centre lies at the frame's centre on screen.
		layer.setTranslationX((base.getWidth() - layer.getWidth()) / 2f);
		layer.setTranslationY((base.getHeight() - layer.getHeight()) / 2f);
		int[] at = new int[2];
		layer.getLocationInWindow(at);
		// Both sides are window coordinates, the layer's origin plus half its size against the
		// mapped frame centre, allowed 1 pixel apart.
		assertEquals(centre[0], at[0] + layer.getWidth() / 2f, 1);
		assertEquals(centre[1], at[1] + layer.getHeight() / 2f, 1);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.relForSeekbar1).getVisibility());

		PhotoBlenderActivity.adjustSeekBar.setProgress(55);
		ImageView blurred = PhotoBlenderActivity.selectedOverlay;
		assertEquals(200, blurred.getImageAlpha());
		Bitmap before = ((BitmapDrawable) blurred.getDrawable()).getBitmap();
		// One D-pad step raises the blur bar by its key increment; the radius is read back rather
		// than assumed, then must match the layer's content description, the activity field and a
		// changed bitmap.
		PhotoBlenderActivity.visibilitySeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		int radius = PhotoBlenderActivity.visibilitySeekBar.getProgress();
		assertEquals("" + radius, blurred.getContentDescription());
		assertEquals(radius, activity.blurRadius);
		assertFalse(before.sameAs(((BitmapDrawable) blurred.getDrawable()).getBitmap()));

		click(R.id.buttonSave);
		// This save is not forced inline, so the loop polls up to 200 times with 50 ms sleeps,
		// about 10 seconds, until the share screen starts.
		for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
			Thread.sleep(50);
			idle();
		}
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
		File[] saved = new File(folder + "/saved").listFiles();
		assertEquals(1, saved.length);
		assertEquals(saved[0].getPath(), AppSettings.imagePath);
		assertTrue(saved[0].getName().endsWith(".png"));
		assertTrue(count(android.graphics.BitmapFactory.decodeFile(saved[0].getPath()), Color.BLUE) > 0);

		// Saving again under the same name replaces the file; a name taken by a folder fails.
		assertTrue(activity.saveImage("", 100, solid(8, 6, Color.RED)));
		// AppSettings.fileName is untouched, so the 8 by 6 picture lands on the same path; a width
		// of 8 proves it replaced the earlier file.
		assertEquals(8, android.graphics.BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
		AppSettings.fileName = "taken";
		assertTrue(new File(folder + "/saved/taken.png").mkdirs());
		assertFalse(activity.saveImage("", 100, solid(8, 6, Color.RED)));
	}

	@Test
	public void cameraResultShowsCapturedPicture() {
		start();
		click(R.id.buttonCamera);
		Intent capture = result(PhotoBlenderActivity.REQUEST_IMAGE_CAPTURE);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The result carries a 40 by 30 green bitmap under the "data" extra, the key a capture
		// intent without an output Uri returns its small picture in.
		shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
				new Intent().putExtra("data", solid(40, 30, 0xFF00C000)));
		idle();
		shows(0xFF00C000);
	}

	@Test
	public void deleteRemovesSelectedLayerAndResetRemovesAll() {
		start();
		activity.addOverlayLayer(solid(60, 40, Color.RED));
		activity.addOverlayLayer(solid(60, 40, Color.GREEN));
		RelativeLayout first = (RelativeLayout) activity.overlayContainer.getChildAt(0);
		RelativeLayout second = (RelativeLayout) activity.overlayContainer.getChildAt(1);
		// Touching a layer makes it the selected one, which shows the delete button.
		touch(second, MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals(View.VISIBLE, PhotoBlenderActivity.deleteButton.getVisibility());
		click(R.id.buttonDelete);
		// Delete empties the selected layer's own view and leaves the other layer with its two
		// children.
		assertEquals(0, second.getChildCount());
		assertEquals(2, first.getChildCount());
		assertEquals(View.INVISIBLE, PhotoBlenderActivity.deleteButton.getVisibility());

		touch(first, MotionEvent.ACTION_DOWN, 5, 5);
		click(R.id.buttonReset);
		assertEquals(0, activity.overlayContainer.getChildCount());
		assertNull(PhotoBlenderActivity.selectedOverlay);
		assertNull(PhotoBlenderActivity.bitmapCache);
		assertEquals(View.INVISIBLE, PhotoBlenderActivity.deleteButton.getVisibility());
		assertEquals(View.GONE, PhotoBlenderActivity.seekBarLayout.getVisibility());
	}

	@Test
	public void galleryPickMovesTutorialFromBackgroundToAddImage() throws Exception {
		// Tutorial step 0 starts the screen at the background stage, so the add-image button
		// begins disabled.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("tut", 0).commit();
		File file = new File(Environment.getExternalStorageDirectory(), "Pictures/pick.png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			solid(90, 60, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		picked = file.getPath();
		// Registers Library under the MediaStore authority, so the activity's query for the picked
		// content Uri reaches it.
		Robolectric.setupContentProvider(Library.class, MediaStore.AUTHORITY);
		start();
		assertEquals(View.VISIBLE, PhotoBlenderActivity.backgroundLabel.getVisibility());
		assertFalse(PhotoBlenderActivity.addImageButton.isEnabled());
		click(R.id.buttonTexture1);
		click(R.id.buttonGallery);
		Intent pick = result(PhotoBlenderActivity.REQUEST_PHOTO_LIBRARY);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
		idle();
		// The default of 9 makes a missing key fail this check instead of passing by chance.
		assertEquals(1, PhotoBlenderActivity.defaultPrefs.getInt("tut", 9));
		assertEquals(View.VISIBLE, PhotoBlenderActivity.addImageLabel.getVisibility());
		assertEquals(View.GONE, PhotoBlenderActivity.backgroundPanel.getVisibility());
		assertTrue(PhotoBlenderActivity.addImageButton.isEnabled());
		assertFalse(PhotoBlenderActivity.textureButton.isEnabled());
		shows(Color.BLUE);

		// A pick that the library has no row for keeps the picture and says so.
		picked = null;
		// With picked cleared, Library returns an empty cursor for id 8, which the activity must
		// treat as a failed pick.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "8")));
		idle();
		assertEquals("Could not open the photo", ShadowToast.getTextOfLatestToast());
		shows(Color.BLUE);
	}

	@Test
	public void twoFingersScaleAndRotateLayer() {
		start();
		activity.addOverlayLayer(solid(60, 40, Color.RED));
		View layer = activity.overlayContainer.getChildAt(0);
		touch(layer, MotionEvent.ACTION_DOWN, 0, 0);
		// Pointer index 1 is encoded into the action's index bits, marking the second finger as
		// the one going down, at (100, 0).
		touch(layer, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0);
		// The span grows from 100 to 200, giving scale 2, and the line between the fingers turns
		// from pointing right to pointing down, giving 90 degrees.
		touch(layer, MotionEvent.ACTION_MOVE, 0, 0, 0, 200);
		assertEquals(2f, layer.getScaleX(), 0.001f);
		assertEquals(2f, layer.getScaleY(), 0.001f);
		assertEquals(90f, layer.getRotation(), 0.01f);
		touch(layer, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 0, 200);
		float x = layer.getTranslationX(), y = layer.getTranslationY();
		// After the second finger lifts, one finger moving must still drag the layer; the sum of
		// the translations has to change by more than 1.
		touch(layer, MotionEvent.ACTION_MOVE, 10, 0);
		assertNotEquals(x + y, layer.getTranslationX() + layer.getTranslationY(), 1f);
	}
}
