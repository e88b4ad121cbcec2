/*
 * Checks SharePhotoActivity, which shows a saved creation and shares it. It also holds two helpers
 * that the other screen tests call. writePng puts a blank PNG of a given size under external
 * storage's DCIM folder. assertShared checks the chooser that a share control starts.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.bramerel.frame.saved.AppSettings;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePhotoActivityTest {

	/**
	 * name may hold subfolders: "saved/creation.png" becomes DCIM/saved/creation.png, and mkdirs
	 * creates the saved folder. An existing file is overwritten, and the image is fully
	 * transparent.
	 */
	static File writePng(String name, int w, int h) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** The chooser's ACTION_SEND must carry the file as an image stream. */
	static void assertShared(Activity a, File file) {
		// getNextStartedActivity removes the intent, so two shares need two calls. A null here,
		// meaning nothing was started, fails at the next line.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void showsSavedCreationAndSharesIt() throws Exception {
		File saved = writePng("saved/creation.png", 60, 40);
		// As after a restart of the process: only the path that the save task committed is left.
		AppSettings.imagePath = null;
		RuntimeEnvironment.getApplication().getSharedPreferences("myshare", 0).edit().putString("path", saved.getPath()).commit();
		SharePhotoActivity a = Robolectric.buildActivity(SharePhotoActivity.class).setup().get();
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) a.findViewById(R.id.imgSharePhoto)).getDrawable();
		// A width of 60 shows that the saved file itself was decoded and shown.
		assertEquals(60, shown.getBitmap().getWidth());
		a.findViewById(R.id.btnSharePhoto).performClick();
		assertShared(a, saved);
	}

	@Test
	public void missingFileLeavesViewEmpty() {
		// The path names a file that was never written.
		AppSettings.imagePath = new File(Environment.getExternalStorageDirectory(), "DCIM/none.png").getPath();
		SharePhotoActivity a = Robolectric.buildActivity(SharePhotoActivity.class).setup().get();
		ImageView view = (ImageView) a.findViewById(R.id.imgSharePhoto);
		// A missing file still leaves a BitmapDrawable in the view, but one holding no bitmap.
		assertNull(((BitmapDrawable) view.getDrawable()).getBitmap());
	}
}
