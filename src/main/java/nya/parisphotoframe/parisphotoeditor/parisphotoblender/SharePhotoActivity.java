package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.bramerel.frame.saved.AppSettings;

/**
 * Shows the creation just saved, whose path the save task left in AppSettings.imagePath, with a
 * Share control.
 */
public class SharePhotoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_photo_activity);
		// A missing file decodes to null and leaves the view empty.
		((ImageView) findViewById(R.id.imgSharePhoto)).setImageBitmap(BitmapFactory.decodeFile(AppSettings.imagePath));
		findViewById(R.id.btnSharePhoto).setOnClickListener(new SharePhotoShareListener(this));
	}
}
