package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.graphics.PointF;

public class Vector2DView2 extends PointF {

	// Normalizes both vectors and returns the angle from v1 to v2 in degrees.
	public static float angleBetween(

	Vector2DView2 v1, Vector2DView2 v2) {
		// Normalizes in place, so the caller's vectors are changed. A zero-length vector becomes
		// NaN.
		v1.normalize();
		v2.normalize();
		double angle1 = Math.atan2(v1.y, v1.x);
		double angle2 = Math.atan2(v2.y, v2.x);
		// 57.2957... is 180/π, converting radians to degrees. The difference is not wrapped, so it
		// ranges over (-360, 360).
		return (float) (57.29577951308232 * (angle2 - angle1));
	}

	public void normalize() {
		float thisLength = (float) Math.sqrt(x * x + y * y);
		x /= thisLength;
		y /= thisLength;
	}

}
