package nya.parisphotoframe.parisphotoeditor.parisphotoblender;

import android.view.MotionEvent;
import android.view.View;

/**
 * Zoom tool on the eraser's container: one finger moves it, two fingers scale it.
 */
class FeatherTouchListener implements View.OnTouchListener {
	private static final float MIN_SCALE = 0.5f;
	private static final float MAX_SCALE = 10;
	private float lastX;
	private float lastY;
	private float startSpan;
	private float startScale;

	/** Finger distance on screen: the event's view-local distance times the view's scale. */
	private static float span(View view, MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy) * view.getScaleX();
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			startSpan = span(v, event);
			startScale = v.getScaleX();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The drag goes on with the finger that stays.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(stays);
			lastY = event.getY(stays);
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1) {
				float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * span(v, event) / startSpan));
				v.setScaleX(scale);
				v.setScaleY(scale);
			} else {
				// Event points are view-local and the view follows the finger, so the distance
				// from the down point is what is left to move; the matrix turns it into parent units.
				float[] move = { event.getX() - lastX, event.getY() - lastY };
				v.getMatrix().mapVectors(move);
				v.setTranslationX(v.getTranslationX() + move[0]);
				v.setTranslationY(v.getTranslationY() + move[1]);
			}
			break;
		}
		return true;
	}
}
