/*
 * Takes the eraser's result bitmap, lets the user blur its transparent edge by a chosen amount and
 * pick a preview colour, and saves it as a PNG in the app's DCIM folder. onCreate picks up
 * ErasorActivity.resultBitmap as the static sharedBitmap and, when there is one, posts a runnable
 * on the preview layout. Feathering runs on a new thread behind a progress dialog; the worker and
 * the dismiss listener share a one-element array. Saving asks for confirmation, then hands a copy
 * from captureLayout to an async task.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bramerel.frame.saved.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Softens the edge of the eraser's cut-out, shows it on a colour of choice and saves it as a PNG.
 */
public class FeatherActivity extends Activity implements View.OnClickListener {

	/**
	 * This is the same object as ErasorActivity.resultBitmap, not a copy.
	 */
	static Bitmap sharedBitmap;
	ImageView featherImage2;
	RelativeLayout previewLayout;
	// Matches previewLayout's background in the layout.
	int featherColor = Color.WHITE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.feather_activity);
		sharedBitmap = ErasorActivity.resultBitmap;
		featherImage2 = (ImageView) findViewById(R.id.featherImage2);
		previewLayout = (RelativeLayout) findViewById(R.id.previewLayout);
		((SeekBar) findViewById(R.id.featherSeekBar)).setOnSeekBarChangeListener(new FeatherSeekListener(this));
		findViewById(R.id.featherColorButton).setOnClickListener(this);
		findViewById(R.id.featherSaveButton).setOnClickListener(this);
		if (sharedBitmap != null) {
			previewLayout.post(new FeatherShowRunnable(this));
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.featherColorButton) {
			// The current colour is the picker's starting colour.
			new AmbilWarnaDialog(this, featherColor, true, new FeatherColorListener(this)).show();
		} else {
			AlertDialog.Builder saveDialogBuilder = new AlertDialog.Builder(this);
			saveDialogBuilder.setMessage("Save this cut-out?");
			saveDialogBuilder.setCancelable(true);
			saveDialogBuilder.setPositiveButton("Yes", new FeatherSaveClickListener(this));
			// A null listener means No only closes the dialog.
			saveDialogBuilder.setNegativeButton("No", null);
			saveDialogBuilder.create().show();
		}
	}

	/**
	 * A same-size copy whose alpha edge is blurred by amount px: the picture is kept only where
	 * the blurred alpha is. Runs off the UI thread.
	 */
	Bitmap featherBitmap(Bitmap src, int amount) {
		Paint blurPaint = new Paint();
		blurPaint.setMaskFilter(new BlurMaskFilter(amount, BlurMaskFilter.Blur.NORMAL));
		int[] blurOffset = new int[2];
		// blurOffset receives where the larger blurred mask sits relative to src. It is usually
		// negative, because the blur spreads past the edges.
		Bitmap blurredAlpha = src.extractAlpha(blurPaint, blurOffset);
		Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		// The mask goes down first as the destination alpha. SRC_IN then keeps the picture only
		// where that alpha is, scaled by it, so pixels at the edge fade out.
		canvas.drawBitmap(blurredAlpha, blurOffset[0], blurOffset[1], paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(src, 0, 0, paint);
		return output;
	}

	void processInBackground(Bitmap src, int amount) {
		ProgressDialog dialog = ProgressDialog.show(this, "", "Feathering...", true);
		// Not cancelable, so Back cannot close the dialog while the worker runs.
		dialog.setCancelable(false);
		// A one-element array, because a local variable cannot be reassigned from inside the
		// worker; the worker and the dismiss listener both hold this same array.
		Bitmap[] holder = new Bitmap[1];
		dialog.setOnDismissListener(new FeatherDismissListener(this, holder));
		new Thread(new FeatherCropRunnable(this, holder, src, amount, dialog)).start();
	}

	/** The picture to save, on a transparent ground; null when there is none. */
	Bitmap captureLayout() {
		// A separate copy, so later changes to sharedBitmap do not reach the bitmap being saved.
		return sharedBitmap == null ? null : sharedBitmap.copy(Bitmap.Config.ARGB_8888, false);
	}

	void saveBitmapAsync(Bitmap bitmap) {
		new FeatherSaveTask(this, this, bitmap).execute();
	}

	/**
	 * Writes DCIM/<app name>/<AppSettings.fileName>.png, the folder the cut-out lists read.
	 */
	boolean saveImage(String fileName, int quality, Bitmap bitmap) {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + getString(R.string.app_name));
		// The result of mkdirs is not checked; a folder that could not be made shows up as an
		// IOException from the stream.
		dir.mkdirs();
		File file = new File(dir, AppSettings.fileName + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so the encoder ignores quality.
			bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			// On failure no scan is requested and the caller gets false.
			return false;
		}
		// The media scan request lets gallery apps list the new file.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		return true;
	}
}
