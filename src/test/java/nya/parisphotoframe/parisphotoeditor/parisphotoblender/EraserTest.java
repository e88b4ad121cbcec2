/*
 * Exercises the erasing screen, ErasorActivity, and FeatherActivity on solid-colour bitmaps handed
 * in through the static ChooseOptionActivity.pickedImage. Each test calls open first: it builds
 * and lays out the activity and stores the shown bitmap's size in w and h. alpha, drag and the
 * pixel checks scale fractions of the picture by those two fields, so they hold at whatever size
 * the picture is shown. Work done off the main thread is awaited by waitFor, which polls while
 * draining the main looper.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
	/**
	 * Opaque red with a red channel of 200. The auto-erase test paints bands that differ from it
	 * in red by 25 and by 45.
	 */
	private static final int RED = 0xFFC80000;
	private ErasorActivity eraser;
	private int w, h;

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Polls up to 250 times at 20 ms, about 5 seconds. The sleep lets background threads progress,
	 * and the idle delivers what they post to the main thread. The closing assert makes a timeout
	 * fail the test instead of hanging it.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static Bitmap picture(int size, int color) {
		Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	private static void fill(Bitmap b, int left, int top, int right, int bottom, int color) {
		for (int x = left; x < right; x++)
			for (int y = top; y < bottom; y++)
				b.setPixel(x, y, color);
	}

	/** Opens the eraser on a picture as the hub does; the container is laid out first. */
	private void open(Bitmap picture) {
		ChooseOptionActivity.pickedImage = picture;
		eraser = Robolectric.buildActivity(ErasorActivity.class).setup().visible().get();
		idle();
		// w and h are the size of the bitmap as shown, which may be larger than the picture passed
		// in.
		w = now().getWidth();
		h = now().getHeight();
		// The picture is scaled up to fit the erase area, never past its bottom.
		assertTrue(w <= eraser.eraseFrame.getWidth() && h <= eraser.eraseFrame.getHeight());
	}

	private Bitmap now() {
		return eraser.mainView.getFinalBitmap();
	}

	private int alpha(Bitmap b, float fx, float fy) {
		// Fractions map to pixels by truncation: on a 300 × 300 bitmap, (0.5, 0.5) reads pixel
		// (150, 150).
		return Color.alpha(b.getPixel((int) (fx * w), (int) (fy * h)));
	}

	private void click(int id) {
		eraser.findViewById(id).performClick();
		idle();
	}

	private void send(int action, float x, float y) {
		eraser.mainView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A finger path whose edit points (fractions of the picture) are the given ones. */
	private void drag(float... xy) {
		// The screen edits at the touch y minus this offset (see the offset test), so adding it
		// makes each edit point land on the given fraction.
		float offset = eraser.mainView.getOffset();
		for (int i = 0; i < xy.length; i += 2)
			send(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xy[i] * w, xy[i + 1] * h + offset);
		// UP repeats the last pair, so the stroke ends where the path ended; xy needs at least one
		// x, y pair.
		send(MotionEvent.ACTION_UP, xy[xy.length - 2] * w, xy[xy.length - 1] * h + offset);
		idle();
	}

	@Test
	public void erasedPictureIsFeatheredAndSavedAsTransparentPng() throws Exception {
		open(picture(100, RED));
		click(R.id.imageButtonManual);
		// A horizontal stroke across the middle; the saved PNG must be transparent there.
		drag(0.3f, 0.5f, 0.7f, 0.5f);
		click(R.id.imageButtonDone);
		Intent next = shadowOf(eraser).getNextStartedActivity();
		assertEquals(FeatherActivity.class.getName(), next.getComponent().getClassName());

		FeatherActivity feather = Robolectric.buildActivity(FeatherActivity.class, next).setup().visible().get();
		idle();
		SeekBar bar = feather.findViewById(R.id.featherSeekBar);
		bar.setProgress(4);
		// setProgress does not call onStopTrackingTouch, so the listener is called directly to
		// start feathering.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		// The feathered result replaces sharedBitmap, so a bitmap other than the eraser's result
		// means feathering has finished.
		waitFor(() -> FeatherActivity.sharedBitmap != ErasorActivity.resultBitmap);
		feather.findViewById(R.id.featherSaveButton).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Saving runs off the main thread; the test waits until it has started the hub.
		waitFor(() -> shadowOf(feather).peekNextStartedActivity() != null);
		assertEquals(ChooseOptionActivity.class.getName(),
				shadowOf(feather).getNextStartedActivity().getComponent().getClassName());

		File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + feather.getString(R.string.app_name))
				.listFiles((dir, name) -> name.endsWith(".png"));
		// Exactly one PNG must be in DCIM/<app name>, so an earlier run's file there would break
		// this count.
		assertEquals(1, saved.length);
		Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
		// The PNG is read with the eraser's w and h, so this assumes the PNG was saved at the
		// shown size.
		assertEquals(0, alpha(png, 0.5f, 0.5f));
		assertEquals(RED, png.getPixel(w / 2, h / 4));
	}

	@Test
	public void autoEraseClearsTheConnectedSimilarColoursUpToTheThreshold() {
		Bitmap picture = picture(90, RED);
		// Three 30-pixel columns: red, red off by 25, and red off by 45.
		fill(picture, 30, 0, 60, 90, 0xFFE10000); // 25 from RED: within the default 30
		fill(picture, 60, 0, 90, 90, 0xFFF50000); // 45 from RED
		// A red square inside the third column, cut off from the first column by the 45-off band.
		fill(picture, 70, 40, 80, 50, RED); // RED, but not connected
		open(picture);
		click(R.id.imageButtonAuto);
		// Touching the red column clears it and the 25-off column. The 45-off column stays, and so
		// does the isolated square: 0.83 × 90 ≈ 75 and 0.5 × 90 = 45 fall inside it.
		drag(0.1f, 0.5f);
		Bitmap after = now();
		assertEquals(0, alpha(after, 0.1f, 0.1f));
		assertEquals(0, alpha(after, 0.5f, 0.9f));
		assertEquals(255, alpha(after, 0.9f, 0.5f));
		assertEquals(255, alpha(after, 0.83f, 0.5f));
	}

	@Test
	public void lassoKeepsOrRemovesTheInside() {
		open(picture(100, RED));
		click(R.id.imageButtonCut);
		// The bottom panel stays hidden until a lasso path has been drawn.
		assertEquals(View.GONE, eraser.bottom3Panel.getVisibility());
		drag(0.2f, 0.2f, 0.8f, 0.2f, 0.8f, 0.8f, 0.2f, 0.8f);
		assertEquals(View.VISIBLE, eraser.bottom3Panel.getVisibility());
		click(R.id.relEraseCut);
		Bitmap kept = now();
		// relEraseCut keeps the inside of the 0.2–0.8 square and clears the outside.
		assertEquals(0, alpha(kept, 0.1f, 0.1f));
		assertEquals(255, alpha(kept, 0.5f, 0.5f));

		drag(0.4f, 0.4f, 0.6f, 0.4f, 0.6f, 0.6f, 0.4f, 0.6f);
		// relBottom4 clears the inside of the smaller 0.4–0.6 square. The ring between the two
		// squares, checked at 0.3, stays.
		click(R.id.relBottom4);
		Bitmap removed = now();
		assertEquals(0, alpha(removed, 0.5f, 0.5f));
		assertEquals(255, alpha(removed, 0.3f, 0.5f));
	}

	@Test
	public void restoreBringsErasedPixelsBack() {
		open(picture(100, RED));
		click(R.id.imageButtonManual);
		drag(0.2f, 0.5f, 0.8f, 0.5f);
		assertEquals(0, alpha(now(), 0.5f, 0.5f));
		click(R.id.imageButtonRestore);
		drag(0.2f, 0.5f, 0.8f, 0.5f);
		// Restoring along the same stroke must give back the exact original colour, not only full
		// alpha.
		assertEquals(RED, now().getPixel(w / 2, h / 2));
	}

	@Test
	public void undoThenRedoReturnTheSamePixelsAndTheButtonsFollow() throws Exception {
		open(picture(100, RED));
		Bitmap before = now();
		assertFalse(eraser.undoButton.isEnabled());
		click(R.id.imageButtonManual);
		drag(0.2f, 0.5f, 0.8f, 0.5f);
		Bitmap erased = now();
		assertTrue(eraser.undoButton.isEnabled());
		assertFalse(eraser.redoButton.isEnabled());

		click(R.id.imageButtonUndo);
		// The test waits for the redo button because undo finishes asynchronously; sameAs then
		// compares every pixel.
		waitFor(() -> eraser.redoButton.isEnabled());
		assertTrue(now().sameAs(before));
		assertFalse(eraser.undoButton.isEnabled());

		click(R.id.imageButtonRedo);
		waitFor(() -> eraser.undoButton.isEnabled());
		assertTrue(now().sameAs(erased));
		assertFalse(eraser.redoButton.isEnabled());
	}

	@Test
	public void theOffsetMovesTheEditPointAboveTheFinger() {
		open(picture(100, RED));
		click(R.id.imageButtonManual);
		// Default offset 200: a tap at y erases at y - 200.
		send(MotionEvent.ACTION_DOWN, 0.5f * w, 0.9f * h);
		send(MotionEvent.ACTION_UP, 0.5f * w, 0.9f * h);
		assertEquals(255, alpha(now(), 0.5f, 0.9f));
		// With the default offset of 200, a tap at 0.9 × h clears the pixel 200 px higher. This
		// needs h of at least 223, or getPixel gets a negative y and throws.
		assertEquals(0, Color.alpha(now().getPixel(w / 2, (int) (0.9f * h) - 200)));

		((SeekBar) eraser.findViewById(R.id.eraseSeekbarOffset1)).setProgress(300); // offset 0
		send(MotionEvent.ACTION_DOWN, 0.2f * w, 0.9f * h);
		send(MotionEvent.ACTION_UP, 0.2f * w, 0.9f * h);
		assertEquals(0, alpha(now(), 0.2f, 0.9f));
	}

	@Test
	public void featherSoftensOnlyTheEdge() {
		Bitmap cut = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		fill(cut, 15, 15, 45, 45, RED);
		ErasorActivity.resultBitmap = cut;
		FeatherActivity feather = Robolectric.buildActivity(FeatherActivity.class).setup().get();
		// The cut is a 30 × 30 red square at 15–45 in a transparent 60 × 60 bitmap, feathered with
		// 4.
		Bitmap soft = feather.featherBitmap(cut, 4);
		assertEquals(60, soft.getWidth());
		assertEquals(RED, soft.getPixel(30, 30));
		int edge = Color.alpha(soft.getPixel(15, 30));
		assertTrue(edge > 0 && edge < 255);
		// The centre stays pure red and the pixel on the edge at x = 15 turns partly transparent.
		// The pixel 7 px outside the square stays fully transparent black.
		assertEquals(0, soft.getPixel(8, 30));
	}
}
