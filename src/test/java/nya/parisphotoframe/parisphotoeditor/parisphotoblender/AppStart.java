/*
 * Finds the launcher activity through the package manager instead of naming a class, then runs it
 * through Robolectric's lifecycle. It drains the main looper and renders the window's decor view
 * into a bitmap. Nothing is asserted, so the test fails only when a step throws.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher would (the manifest's MAIN/LAUNCHER activity) and writes a
 * picture of its first screen to target/screens/start.png. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when the package declares no MAIN/LAUNCHER
		// activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.name);
		// Making the activity visible attaches its window, so the decor view gets measured and
		// laid out with a real size.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
		// Draining the main looper runs work the activity posted during start-up, so that work
		// shows in the picture.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		// createBitmap throws for a width or height of 0, so this line fails if the screen was
		// never laid out.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		File out = new File("target/screens/start.png");
		// The relative path resolves against the working directory, and the folders are made so
		// that FileOutputStream can open the file.
		out.getParentFile().mkdirs();
		try (FileOutputStream stream = new FileOutputStream(out)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("Started " + info.name + "; its screen is in " + out.getAbsolutePath());
	}
}
