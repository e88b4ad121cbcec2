package com.bramerel.frame.blender;

import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.Vector2DView2;

/**
 * The gesture listener passed to the {@link MultiTouchDetector} by the {@link ImageTouchListener}
 *
 */
class TransformGestureListener extends GestureListenerBase {

    final ImageTouchListener owner;
    // Focus position and span vector recorded when the gesture began.
    private float _startX, _startY;
    /**
     * Span vector from gesture start. The angle in onScale is measured against it.
     */
    private Vector2DView2 _startVector = new Vector2DView2();

    TransformGestureListener(ImageTouchListener owner) {
        this.owner = owner;
    }

    /**
     * This method is invoked when the gesture starts
     *
     * @param view     - the view which receive the gesture
     * @param detector - the detector that is sending the event.
     * @return true to continue receiving notification of the gesture, false otherwise.
     */
    @Override
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        _startX = detector.getFocusX();
        _startY = detector.getFocusY();
        _startVector.set(detector.getCurrentSpanVector());
        return true;
    }

    /**
     * This method is invoked when the focus position, scale or rotation has changed.
     *
     * @param view   - the view which receive the event.
     * @param detector - the detector that is sending the event.
     * @return The new state of the event. If true, continue receiving notification of
     * the gesture.
     */
    @Override
    public boolean onScale(View view, MultiTouchDetector detector) {
        final TransformParams params = new TransformParams(owner);
        // calculate the new scale.
        params.deltaScale = owner.scalingEnabled ? detector.getScaleFactor() : 1;
        // calculate the new rotation.
        params.deltaAngle = owner.rotationEnabled ? Vector2DView2.angleBetween(_startVector, detector.getCurrentSpanVector()) : 0;
        // calculate the new translation.
        params.deltaX = owner.touchEnabled ? detector.getFocusX() - _startX : 0;
        params.deltaY = owner.touchEnabled ? detector.getFocusY() - _startY : 0;
        // we want the pivot to be the first focus point.
        params.pivotX = _startX;
        params.pivotY = _startY;
        // Limits are read on every event, so changes to minScale or maxScale take effect
        // mid-gesture.
        params.minimumScale = owner.minScale;
        params.maximumScale = owner.maxScale;
        ImageTouchListener.applyTransform(view, params);
        return false;
    }
}
