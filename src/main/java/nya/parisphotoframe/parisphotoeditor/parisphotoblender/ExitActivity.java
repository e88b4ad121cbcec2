package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.app.Activity;
import android.os.Bundle;

/**
 * Exit screen shown by Back on the start screen while online: leave the app, or go back to the
 * start screen.
 */
public class ExitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_activity);
		findViewById(R.id.btnExitApp).setOnClickListener(new ExitFinishListener(this));
		findViewById(R.id.btnExitBack).setOnClickListener(new ExitToSplashListener(this));
	}
}
