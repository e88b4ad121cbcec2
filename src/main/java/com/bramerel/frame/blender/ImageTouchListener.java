package com.bramerel.frame.blender;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Touch listener for one image layer (a RelativeLayout). One finger drags the layer, and pinch and
 * rotate go to MultiTouchDetector. Each touch also points the activity's shared static toolbar
 * state at this layer.
 */
public class ImageTouchListener implements View.OnTouchListener {

    public boolean rotationEnabled = true;
    public boolean touchEnabled = true;
    public boolean scalingEnabled = true;
    public float minScale = 0.5f;
    public float maxScale = 10;
    private float lastTouchX;
    private float lastTouchY;
    // The active pointer is the one currently moving our object.
    private int activePointerId = -1;
    private MultiTouchDetector detector = new MultiTouchDetector(new TransformGestureListener(this));

    /**
     * Folds the angle back by a single turn only, for example 190 becomes -170 and -200 becomes
     * 160. An input more than one turn outside [-180, 180] stays outside it.
     */
    private static float normalizeAngle(float angle) {
        if (angle > 180) {
            angle -= 360;
        } else if (angle < -180) {
            angle += 360;
        }
        return angle;
    }

    /**
     * Translate the view by the given amount, taking the view's rotation into account.
     *
     * @param view - the view to transform
     * @param x    - the amount along the x axis (in the view's coordinate system) to move the view
     * @param y    - the amount along the y axis (in the view's coordinate system) to move the view
     */
    @SuppressLint("NewApi")
    private static void translateView(View view, float x, float y) {
        // mapVectors applies the view's scale and rotation but not its translation, so a local
        // offset becomes a parent offset. With the view rotated 90°, a local (10, 0) moves it by
        // (0, 10).
        final float[] v = {x, y};
        view.getMatrix().mapVectors(v);
        view.setTranslationX(view.getTranslationX() + v[0]);
        view.setTranslationY(view.getTranslationY() + v[1]);
    }

    /**
     * Similar to setPivotX() and setPivotY(), but adjust all of the view's
     * translation so that setting the pivot doesn't cause the view to appear to shift.
     *
     * @param view         - the view which will be transformed
     * @param pivotScreenX - the x coordinate of the pivot point
     * @param pivotScreenY - the y coordinate of the pivot point
     */
    @SuppressLint("NewApi")
    private static void setPivot(View view, float pivotScreenX, float pivotScreenY) {
        // Note that setting the pivot does not automatically adjust the translation so
        // that the view doesn't appear to move, so adjust all of the translation to
        // compensate.
        if (view.getPivotX() != pivotScreenX || view.getPivotY() != pivotScreenY) {
            // Map the local origin before and after the pivot change. The difference is taken off
            // the translation, so the image stays where it is on screen.
            final float[] pt = {0.0f, 0.0f};
            view.getMatrix().mapPoints(pt);
            view.setPivotX(pivotScreenX);
            view.setPivotY(pivotScreenY);
            final float[] pt2 = {0.0f, 0.0f};
            view.getMatrix().mapPoints(pt2);
            final float dx = pt2[0] - pt[0];
            final float dy = pt2[1] - pt[1];
            view.setTranslationX(view.getTranslationX() - dx);
            view.setTranslationY(view.getTranslationY() - dy);
        }
    }

    /**
     * Apply a transformation to this object.
     *
     * @param view   - the view to transform
     * @param params - the transformation parameters
     */
    @SuppressLint("NewApi")
    static void applyTransform(View view, TransformParams params) {
        // move the view so that the pivot is on the focus point.
        setPivot(view, params.pivotX, params.pivotY);
        // translate by the difference of the focuses
        translateView(view, params.deltaX, params.deltaY);
        // scale the image.
        float newScale = view.getScaleX() * params.deltaScale;
        // Clamp after multiplying, for example 8 × 1.5 = 12 is limited to maxScale 10.
        newScale = Math.max(params.minimumScale, Math.min(params.maximumScale, newScale));
        view.setScaleX(newScale);
        view.setScaleY(newScale);
        // rotate the image by the difference.
        view.setRotation(normalizeAngle(view.getRotation() + params.deltaAngle));
    }

    /**
     * Called when a touch event is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     *
     * @param v     - the view which received the touch event
     * @param event - the MotionEvent object containing full information about the event
     * @return - True if the listener has consumed the event, false otherwise.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector sees every event, even when touchEnabled is false. Its isInProgress() state
        // gates the one-finger drag below.
        detector.onTouchEvent(v, event);
        if (touchEnabled) {
            // Bring the dragged image to front
            v.bringToFront();
            // Save pointer to the touched view
            RelativeLayout imageRelativeLayout = (RelativeLayout) v;
            // The layer must hold the bottom ImageView at child 0 and the overlay at child 1. Any
            // other layout throws ClassCastException here or at the drawable cast.
            PhotoBlenderActivity.selectedOverlay = (ImageView) imageRelativeLayout.getChildAt(1);
            ImageView imageViewBottom = (ImageView) imageRelativeLayout.getChildAt(0);

            // The seek bar shows the inverse of the overlay alpha (max - alpha), matching
            // AlphaSeekBarListener. With a max of 255, alpha 200 shows as 55.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                PhotoBlenderActivity.adjustSeekBar.setProgress(PhotoBlenderActivity.adjustSeekBar.getMax() - (int) PhotoBlenderActivity.selectedOverlay.getAlpha());
            else
                PhotoBlenderActivity.adjustSeekBar.setProgress(PhotoBlenderActivity.adjustSeekBar.getMax() - PhotoBlenderActivity.selectedOverlay.getImageAlpha());
            // Save the bitmap of the bottom image
            PhotoBlenderActivity.bitmapCache = ((BitmapDrawable) imageViewBottom.getDrawable()).getBitmap();

            // The overlay's content description must be a decimal integer string, or parseInt
            // throws and the rest of this handler is skipped.
            PhotoBlenderActivity.visibilitySeekBar.setProgress(Integer.parseInt((String) PhotoBlenderActivity.selectedOverlay.getContentDescription()));
            // Show image toolbar
            PhotoBlenderActivity.deleteButton.setVisibility(View.VISIBLE);
            PhotoBlenderActivity.seekBarLayout.setVisibility(View.VISIBLE);
            // The seek bar panel is now shown
            PhotoBlenderActivity.seekBarHidden = false;
            PhotoBlenderActivity.backgroundPanel.setVisibility(View.GONE);
            PhotoBlenderActivity.backgroundPanelHidden = true;

            // Tutorial step 2 moves to 3. Once "tut" is rewritten this block no longer matches, so
            // it runs once.
            if (PhotoBlenderActivity.defaultPrefs.getInt("tut", 0) == 2) {
                PhotoBlenderActivity.adjustLabel.setVisibility(View.VISIBLE);
                PhotoBlenderActivity.mixerLabel.setVisibility(View.GONE);
                PhotoBlenderActivity.touchLabel.setVisibility(View.GONE);
                SharedPreferences.Editor edit = PhotoBlenderActivity.defaultPrefs.edit();
                edit.putInt("tut", 3); // value to store
                edit.commit();
            }

            final int action = event.getAction();
            // Masking strips the pointer-index bits, so ACTION_POINTER_UP matches whichever finger
            // is lifted.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    final float x = event.getX();
                    final float y = event.getY();

                    lastTouchX = x;
                    lastTouchY = y;
                    activePointerId = event.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // findPointerIndex returns -1 once the active pointer is gone (id -1 after UP
                    // or CANCEL), and the move is then ignored.
                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        // lastTouch is not updated after moving. Event coordinates are view-local
                        // and the view follows the finger, so the offset from the down point is
                        // always what remains to move.
                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);
                        // Only move if the multi-touch detector isn't processing a gesture.
                        if (!detector.isInProgress()) {
                            // translate by the distance the pointer moved.
                            translateView(v, x - lastTouchX, y - lastTouchY);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    activePointerId = -1;
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // The index of the pointer leaving is packed into the action bits.
                    final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // This was our active pointer going up. Choose a new
                        // action pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        lastTouchX = event.getX(newPointerIndex);
                        lastTouchY = event.getY(newPointerIndex);
                        activePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }
            }
        }
        // Always consumes the event, even with touch disabled, so later MOVE and UP events keep
        // arriving for the detector.
        return true;
    }
}
