package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.bramerel.frame.saved.AppSettings;

/**
 * Shows the creation just saved, whose path the save task committed to the "myshare"
 * preferences under "path", with a Share control.
 */
public class SharePhotoActivity extends Activity {
	String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_photo_activity);
		path = getSharedPreferences("myshare", MODE_PRIVATE).getString("path", AppSettings.imagePath);
		// A missing file decodes to null and leaves the view empty.
		((ImageView) findViewById(R.id.imgSharePhoto)).setImageBitmap(BitmapFactory.decodeFile(path));
		findViewById(R.id.btnSharePhoto).setOnClickListener(new SharePhotoShareListener(this));
	}
}
