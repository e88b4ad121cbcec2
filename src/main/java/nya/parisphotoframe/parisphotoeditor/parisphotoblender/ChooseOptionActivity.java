/*
 * Home screen that sends each of nine buttons to a feature screen. onCreate wires every button to
 * this activity's onClick, which starts the matching activity. The cut-out button instead starts
 * the photo picker for a result. When the picker returns OK, onActivityResult decodes the chosen
 * file into the static pickedImage before starting ErasorActivity with the file's URI, so the
 * bitmap is already set when that screen starts.
 */
package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.bramerel.frame.MyPhotoFrameActivity;
import com.bramerel.frame.blender.PhotoBlenderActivity;
import com.bramerel.frame.crop.image.CropPhotoLandActivity;
import com.bramerel.frame.crop.image.CropPhotoPortActivity;
import com.bramerel.frame.crop.image.EditCropPhotoLandActivity;
import com.bramerel.frame.crop.image.EditCropPhotoPortActivity;
import com.bramerel.frame.gallery.BitmapLoader;
import com.bramerel.frame.gallery.PhotoPickerActivity;
import com.bramerel.frame.saved.AppSettings;
import com.bramerel.frame.saved.CropPhotoActivity;
import com.bramerel.frame.saved.SavedPhotoActivity;

import java.io.File;

/**
 * The hub ("home"): one control per feature. Every home path of the app leads here.
 */
public class ChooseOptionActivity extends Activity implements View.OnClickListener {

	/** Source picture of the eraser, read by ErasorActivity when it loads. */
	public static Bitmap pickedImage;

	/**
	 * Request code that ties the picker's answer back to the cut-out button in onActivityResult.
	 */
	private static final int PICK_PHOTO = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_option_activity);
		// Each id must exist in this layout, otherwise findViewById returns null and the loop
		// below throws. Each id also needs a case in onClick, or its button does nothing.
		int[] ids = { R.id.btnChooseCutOut, R.id.btnChooseBlender, R.id.btnChoosePortFrame, R.id.btnChooseLandFrame,
				R.id.btnChoosePortBackground, R.id.btnChooseLandBackground, R.id.btnChooseShapeFrame,
				R.id.btnChooseMyCutOuts, R.id.btnChooseMyCreations };
		for (int id : ids) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnChooseCutOut:
			// Without the cropDialog extra the picker answers with the chosen file's path.
			startActivityForResult(new Intent(this, PhotoPickerActivity.class), PICK_PHOTO);
			break;
		case R.id.btnChooseBlender:
			// The blender's tutorial runs from stage 0, which only this first start stores.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			if (!prefs.contains("tut")) {
				// commit writes synchronously, so stage 0 is stored before the blender starts and
				// reads it.
				prefs.edit().putInt("tut", 0).commit();
			}
			startActivity(new Intent(this, PhotoBlenderActivity.class));
			break;
		case R.id.btnChoosePortFrame:
			startActivity(new Intent(this, CropPhotoPortActivity.class));
			break;
		case R.id.btnChooseLandFrame:
			startActivity(new Intent(this, CropPhotoLandActivity.class));
			break;
		case R.id.btnChoosePortBackground:
			startActivity(new Intent(this, EditCropPhotoPortActivity.class));
			break;
		case R.id.btnChooseLandBackground:
			startActivity(new Intent(this, EditCropPhotoLandActivity.class));
			break;
		case R.id.btnChooseShapeFrame:
			startActivity(new Intent(this, MyPhotoFrameActivity.class));
			break;
		case R.id.btnChooseMyCutOuts:
			startActivity(new Intent(this, SavedPhotoActivity.class));
			break;
		case R.id.btnChooseMyCreations:
			startActivity(new Intent(this, CropPhotoActivity.class));
			break;
		}
	}

	/**
	 * Decodes the picked photo to about the screen size into pickedImage and opens the eraser.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or another request code does nothing, and data is read only when the
		// result is OK.
		if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
			String path = data.getStringExtra("path");
			// The screen size from AppSettings bounds the decode so the bitmap stays near display
			// size. The bitmap is passed through the static field, not through the intent.
			pickedImage = BitmapLoader.decodeScaled(path, new Point(AppSettings.screenWidth, AppSettings.screenHeight));
			Intent intent = new Intent(this, ErasorActivity.class);
			// The file URI goes along as the intent data.
			intent.setData(Uri.fromFile(new File(path)));
			startActivity(intent);
		}
	}
}
