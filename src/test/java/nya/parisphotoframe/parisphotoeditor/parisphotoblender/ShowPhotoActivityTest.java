/*
 * Builds ShowPhotoActivity with the file path in the imgPath extra and checks its delete and share
 * controls and the static decrypt helper. answer clicks a button of the latest alert dialog and
 * drains the main looper, so the work the click posted has run before the asserts.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowPhotoActivityTest {

	private ShowPhotoActivity open(File file) {
		return Robolectric.buildActivity(ShowPhotoActivity.class, new Intent().putExtra("imgPath", file.getPath())).setup().get();
	}

	private void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void deleteRemovesFileOnlyAfterYes() throws Exception {
		File file = SharePhotoActivityTest.writePng("saved/show.png", 30, 30);
		ShowPhotoActivity a = open(file);
		a.findViewById(R.id.lonShowImageDelete).performClick();
		// "No" keeps the file and the screen open.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(file.exists());
		assertFalse(a.isFinishing());
		a.findViewById(R.id.lonShowImageDelete).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertFalse(file.exists());
		// "Yes" deletes the file and finishes the screen, and the first broadcast sent must be the
		// media-scanner scan.
		assertTrue(a.isFinishing());
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
	}

	@Test
	public void shareSendsShownFile() throws Exception {
		File file = SharePhotoActivityTest.writePng("saved/share.png", 30, 30);
		ShowPhotoActivity a = open(file);
		// Laid out on the 320 px screen, the two controls share the row.
		assertTrue(a.findViewById(R.id.lonShowImageDelete).getWidth() >= 100);
		assertTrue(a.findViewById(R.id.linShowImageShare).getWidth() >= 100);
		a.findViewById(R.id.linShowImageShare).performClick();
		SharePhotoActivityTest.assertShared(a, file);
	}

	@Test
	public void decryptReturnsInputWhenItCannotDecrypt() {
		// A string that is not ciphertext comes back unchanged instead of throwing.
		assertEquals("not encrypted", ShowPhotoActivity.decrypt("not encrypted"));
	}
}
