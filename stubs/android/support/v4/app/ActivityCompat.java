/*
 * Stand-in for the support library's ActivityCompat (the served support-v4 lacks this method).
 * It hands on to Activity.requestPermissions.
 */
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
	public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
