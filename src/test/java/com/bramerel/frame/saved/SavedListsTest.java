/*
 * Tests the two saved-picture grids. SavedPhotoActivity lists the cut-outs in the app's DCIM
 * folder, and CropPhotoActivity lists the creations in its saved subfolder. fill writes two PNGs
 * with set timestamps plus one PNG inside a subfolder. The tests check that files are listed
 * newest first and that subfolder contents are left out. They also check the Edit or Delete
 * dialog, that tapping a creation opens it for viewing, and that a message replaces the grid when
 * nothing can be listed, until a resume finds pictures.
 */
package com.bramerel.frame.saved;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ChooseOptionActivity;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ErasorActivity;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.R;
import nya.parisphotoframe.parisphotoeditor.parisphotoblender.ShowPhotoActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedListsTest {
	/** Writes older.png, newer.png and a sub/ folder holding a PNG into DCIM/<app_name>/folder. */
	static File[] fill(String folder) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Editor/" + folder);
		File[] files = { new File(dir, "older.png"), new File(dir, "newer.png"), new File(dir, "sub/inner.png") };
		for (int i = 0; i < files.length; i++) {
			files[i].getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(files[i])) {
				Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// Timestamps are a fixed base plus one minute per index, so newer.png is one minute
			// newer than older.png. sub/inner.png is the newest of all, yet the lists still leave
			// it out.
			files[i].setLastModified(1_000_000_000_000L + i * 60_000L);
		}
		return files;
	}

	static GridView grid(Activity activity) {
		// Idles first so the grid's loading has finished before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.findViewById(R.id.gvCropImage);
	}

	static String path(GridView grid, int position) {
		return ((SavedPhotoItem) grid.getItemAtPosition(position)).getPath();
	}

	static void choose(GridView grid, int position, int button) {
		// A tap opens the dialog, and its message is checked verbatim.
		grid.performItemClick(null, position, position);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Crop Image : Edit or Delete ?", shadowOf(dialog).getMessage().toString());
		// Per these tests, the positive button edits and the negative button deletes.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void cutOutsListNewestFirstAndEditOrDeleteThem() throws Exception {
		File[] files = fill("");
		Activity activity = Robolectric.buildActivity(SavedPhotoActivity.class).setup().get();
		GridView grid = grid(activity);
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(2, grid.getCount());
		assertEquals(files[1].getPath(), path(grid, 0));
		assertEquals(files[0].getPath(), path(grid, 1));

		// Reset so that the width check below proves the edit set the field from the tapped file.
		ChooseOptionActivity.pickedImage = null;
		choose(grid, 0, DialogInterface.BUTTON_POSITIVE);
		Intent edit = shadowOf(activity).getNextStartedActivity();
		assertEquals(ErasorActivity.class.getName(), edit.getComponent().getClassName());
		// The 4 px width is that of the decoded file newer.png.
		assertEquals(4, ChooseOptionActivity.pickedImage.getWidth());
		assertTrue(activity.isFinishing());

		// A new activity is needed because the edit finished the first one.
		activity = Robolectric.buildActivity(SavedPhotoActivity.class).setup().get();
		// Position 1 is older.png. Deleting it removes only that file and then opens the
		// ChooseOptionActivity hub.
		choose(grid(activity), 1, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(files[0].exists());
		assertTrue(files[1].exists());
		Intent hub = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChooseOptionActivity.class.getName(), hub.getComponent().getClassName());
	}

	@Test
	public void creationsListNewestFirstAndATapShowsIt() throws Exception {
		File[] files = fill("saved");
		Activity activity = Robolectric.buildActivity(CropPhotoActivity.class).setup().get();
		GridView grid = grid(activity);
		assertEquals(2, grid.getCount());
		assertEquals(files[1].getPath(), path(grid, 0));

		// Tapping position 1 in the creations list opens ShowPhotoActivity with older.png's path
		// in the "imgPath" extra.
		grid.performItemClick(null, 1, 1);
		Intent show = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShowPhotoActivity.class.getName(), show.getComponent().getClassName());
		assertEquals(files[0].getPath(), show.getStringExtra("imgPath"));
	}

	static void showsTheMessage(Activity activity) {
		assertEquals(View.GONE, grid(activity).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txtCropMsg).getVisibility());
	}

	@Test
	public void aFolderWithoutPicturesShowsTheMessageUntilPicturesCome() throws Exception {
		// A file where a folder belongs cannot be listed.
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Editor");
		folder.getParentFile().mkdirs();
		// A plain file where the DCIM app folder should be makes the cut-out listing fail.
		assertTrue(folder.createNewFile());
		showsTheMessage(Robolectric.buildActivity(SavedPhotoActivity.class).setup().get());
		folder.delete();
		folder.mkdirs();
		// The folder is now real, but its saved entry is a file, so the creations listing fails in
		// the same way.
		assertTrue(new File(folder, "saved").createNewFile());
		showsTheMessage(Robolectric.buildActivity(CropPhotoActivity.class).setup().get());

		// The controller is kept so the same activity can be paused and resumed after pictures
		// appear.
		ActivityController<SavedPhotoActivity> cutOuts = Robolectric.buildActivity(SavedPhotoActivity.class).setup();
		showsTheMessage(cutOuts.get());
		fill("");
		// The pause and resume make the activity list the folder again, so the new pictures
		// replace the message.
		cutOuts.pause().resume();
		assertEquals(View.VISIBLE, grid(cutOuts.get()).getVisibility());
		assertEquals(View.GONE, cutOuts.get().findViewById(R.id.txtCropMsg).getVisibility());
	}
}
