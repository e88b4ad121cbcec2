/*
 * Tests the photo picker against a fake media ContentProvider that serves rows from the static
 * rows list. The helpers write real PNG files to external storage, register the provider, start
 * the activity and pump the main looper until background work has posted its results. The tests
 * cover how albums are listed and which one is selected by default, and that picking returns a
 * path. They also cover crop mode, where rotating, panning and pinching change the image before
 * the result is handed back in AppSettings.pickedBitmap, and they check BitmapLoader.decodeScaled.
 */
package com.bramerel.frame.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore.Images.Media;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.touch.image.view.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerActivityTest {
	/** The device photo library: rows of path, album name, bucket id, newest first. */
	static final List<String[]> rows = new ArrayList<>();

	/**
	 * Registered under the authority "media", the one MediaStore content URIs use, so the picker's
	 * queries reach this provider.
	 */
	public static class Library extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// Columns follow whatever projection the picker asks for, so the cursor matches its
			// column lookups.
			MatrixCursor cursor = new MatrixCursor(projection);
			for (String[] row : rows)
				if (args == null || args[0].equals(row[2])) {
					Object[] values = new Object[projection.length];
					for (int i = 0; i < projection.length; i++)
						values[i] = projection[i].equals(Media.DATA) ? row[0]
								: projection[i].equals(Media.BUCKET_DISPLAY_NAME) ? row[1]
								: projection[i].equals(Media.BUCKET_ID) ? row[2] : "0";
					cursor.addRow(values);
				}
			return cursor;
		}

		/**
		 * onCreate must return true for the provider to load. The remaining methods are inert
		 * stubs, because the picker only queries.
		 */
		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues v) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	static String image(String album, String bucket, String name, int w, int h) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), album + "/" + name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A width of 0 leaves a zero-byte file that no decoder can read, which lets tests
			// model broken images.
			if (w > 0)
				Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The row is recorded even for an empty file, so the provider still lists it.
		rows.add(new String[] { file.getPath(), album, bucket });
		return file.getPath();
	}

	static Activity open(Intent intent) {
		// The provider has to be registered before the activity is built, because setup runs
		// onCreate, which queries it.
		Robolectric.setupContentProvider(Library.class, "media");
		Activity activity = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
		// Idling runs the work the activity has posted to the main looper, so the lists are filled
		// before the test reads them.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Returns the name of the first album item marked as selected, or null if none is.
	 */
	static String selectedAlbum(Activity activity) {
		ListView albums = activity.findViewById(R.id.lvAlbum);
		for (int i = 0; i < albums.getCount(); i++)
			if (((AlbumItem) albums.getItemAtPosition(i)).isSelected())
				return ((AlbumItem) albums.getItemAtPosition(i)).getName();
		return null;
	}

	static void tap(AdapterView<?> view, int position) {
		// performItemClick accepts a null view, and the position doubles as the id.
		view.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void waitFor(BooleanSupplier done) throws Exception {
		// Polls up to 500 times with a 10 ms sleep, about 5 seconds, idling the main looper each
		// round so results posted from background threads get delivered. The final assert fails if
		// the condition never came true.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static MotionEvent touch(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		// Builds the same kind of event as the CropImageView tests, but returns it so it can be
		// sent straight to onTouchEvent.
		return MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void pickReturnsThePathOfTheTappedImageFromTheBiggestAlbum() throws Exception {
		rows.clear();
		image("Pets", "2", "empty.png", 0, 0);
		String cat = image("Pets", "2", "cat.png", 8, 8);
		image("Pets", "2", "dog.png", 8, 8);
		image("beach", "3", "sea.png", 8, 8);
		Activity activity = open(new Intent());

		ListView albums = activity.findViewById(R.id.lvAlbum);
		// Pets has three rows and beach one, so there are two albums. beach is listed at position
		// 0 even though Pets is the album selected by default.
		assertEquals(2, albums.getCount());
		assertEquals("beach", ((AlbumItem) albums.getItemAtPosition(0)).getName());
		assertEquals("Pets", selectedAlbum(activity));
		AdapterView<?> grid = activity.findViewById(R.id.gvAlbum);
		// Pets shows 2 images from its 3 rows, so the zero-byte file is left out of the grid.
		assertEquals(2, grid.getCount());

		tap(albums, 0);
		assertEquals("beach", selectedAlbum(activity));
		assertEquals(1, ((AdapterView<?>) activity.findViewById(R.id.gvAlbum)).getCount());
		tap(albums, 1);

		tap(activity.findViewById(R.id.gvAlbum), 0);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// Grid position 0 in Pets is cat.png, the first valid row in provider order, and its path
		// comes back in the "path" extra.
		assertEquals(cat, shadowOf(activity).getResultIntent().getStringExtra("path"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aCameraAlbumIsTheDefaultEvenWithFewerImages() throws Exception {
		rows.clear();
		image("Pets", "2", "cat.png", 8, 8);
		image("Pets", "2", "dog.png", 8, 8);
		image("Camera", "1", "me.png", 8, 8);
		// The Camera album is chosen by default over Pets, even though it holds one image to Pets'
		// two.
		assertEquals("Camera", selectedAlbum(open(new Intent())));
	}

	@Test
	public void cropModeFramesRotatesAndReturnsThePicture() throws Exception {
		rows.clear();
		image("Camera", "1", "wide.png", 40, 20);
		PhotoPickerActivity activity = (PhotoPickerActivity) open(
				new Intent().putExtra("cropDialog", true).putExtra("portLand", 1));
		// Cleared so that the final check can only see a bitmap written by this crop.
		AppSettings.pickedBitmap = null;

		tap(activity.findViewById(R.id.gvAlbum), 0);
		assertTrue(activity.dialog.isShowing());
		// A back press does not dismiss the crop dialog.
		activity.dialog.onBackPressed();
		assertTrue(activity.dialog.isShowing());
		// The picture loads in the background. The crop button becomes enabled only once
		// cropBitmap holds it at its full 40 px width.
		waitFor(() -> activity.cropButton.isEnabled());
		assertEquals(40, activity.cropBitmap.getWidth());

		activity.rotateButton.performClick();
		// Rotating swaps the sides, from 40×20 to 20×40, which is a quarter turn.
		assertEquals(20, activity.cropBitmap.getWidth());
		assertEquals(40, activity.cropBitmap.getHeight());

		// One finger pans by 10; then two fingers spread from 10 to 20 apart, their midpoint moving by 5.
		TouchImageView view = activity.cropImageView;
		float[] m = new float[9];
		view.getImageMatrix().getValues(m);
		// m[0] is the x scale and m[2] the x translation of the image matrix.
		float scale = m[0], x = m[2];
		view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
		view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 0));
		view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 10, 0, 20, 0));
		view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 0, 30, 0));
		view.getImageMatrix().getValues(m);
		assertEquals(2 * scale, m[0], 0.01);
		// The pan gives x + 10. The pinch doubles the scale about the old finger midpoint at 15,
		// giving 15 + 2(x + 10 − 15) = 2x + 5. The midpoint then moves from 15 to 20, adding 5 for
		// a total of 2x + 10.
		assertEquals(2 * x + 10, m[2], 0.01);

		activity.cropButton.performClick();
		// Cropping also runs off the main thread, so the test waits for the activity to finish.
		waitFor(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertNotNull(shadowOf(activity).getResultIntent());
		// The returned bitmap is as wide as the crop layout, not as wide as the source image.
		assertEquals(activity.cropLayout.getWidth(), AppSettings.pickedBitmap.getWidth());
		assertFalse(activity.dialog.isShowing());
	}

	@Test
	public void decodeScaledFitsTheBoundKeepingTheAspect() throws Exception {
		rows.clear();
		// 400×200 fitted into 100×100 is scaled by a quarter, giving 100×50.
		Bitmap fitted = BitmapLoader.decodeScaled(image("a", "1", "big.png", 400, 200), new Point(100, 100));
		assertEquals(100, fitted.getWidth());
		assertEquals(50, fitted.getHeight());
		// A zero-byte file cannot be decoded, so decodeScaled returns null.
		assertNull(BitmapLoader.decodeScaled(image("a", "1", "none.png", 0, 0), new Point(100, 100)));
	}
}
