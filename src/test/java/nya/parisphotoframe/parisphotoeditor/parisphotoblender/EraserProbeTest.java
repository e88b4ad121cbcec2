package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.app.AlertDialog;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserProbeTest {
	@Test
	public void probe() {
		Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xFFC80000);
		ChooseOptionActivity.pickedImage = b;
		ErasorActivity a = Robolectric.buildActivity(ErasorActivity.class).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		View c = a.findViewById(R.id.relEraseView2);
		a.findViewById(R.id.imageButtonZoom).performClick();
		for (int i = 0; i < 30; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		System.out.println("PROBE panel " + a.mainPanel.getVisibility() + " handle " + a.mainButtonPanel.getVisibility());
		View root = a.getWindow().getDecorView();
		int[] loc = new int[2]; c.getLocationInWindow(loc);
		float x = loc[0] + 100, y = loc[1] + 100;
		root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + 30, y + 20, 0));
		System.out.println("PROBE translate " + c.getTranslationX() + "," + c.getTranslationY());
		MotionEvent.PointerProperties[] pp = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		pp[0].id = 0; pp[1].id = 1;
		MotionEvent.PointerCoords[] pc = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		pc[0].x = 100; pc[0].y = 100; pc[1].x = 150; pc[1].y = 100;
		View.OnTouchListener l = new FeatherTouchListener();
		l.onTouch(c, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
		l.onTouch(c, MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
		pc[1].x = 200;
		l.onTouch(c, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
		System.out.println("PROBE scale " + c.getScaleX());
		a.findViewById(R.id.imageButtonManual).performClick();
		a.findViewById(R.id.imageButtonUp).performClick();
		for (int i = 0; i < 30; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		System.out.println("PROBE panel " + a.mainPanel.getVisibility() + " handle " + a.mainButtonPanel.getVisibility());
		a.findViewById(R.id.imageButtonColor).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); shadowOf(Looper.getMainLooper()).idle();
		System.out.println("PROBE frame bg " + Integer.toHexString(((android.graphics.drawable.ColorDrawable) a.eraseFrame.getBackground()).getColor()));
		a.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); shadowOf(Looper.getMainLooper()).idle();
		System.out.println("PROBE back " + shadowOf(a).getNextStartedActivity() + " finishing " + a.isFinishing());
	}
}
