package com.bramerel.frame.blender;

import android.view.MotionEvent;
import android.view.View;

import nya.parisphotoframe.parisphotoeditor.parisphotoblender.Vector2DView2;

/**
 * Two-finger scale and rotate detector, in the coordinates of the events it is given. The second
 * finger down begins the gesture, moves report it, and fewer than two fingers end it.
 */
class MultiTouchDetector {
    private final GestureListenerBase listener;
    private boolean inProgress;
    private float focusX, focusY;
    // Vector from pointer 0 to pointer 1 of the current event.
    private float spanX, spanY;
    // Span length the scale factor is measured against.
    private float previousSpan;

    MultiTouchDetector(GestureListenerBase listener) {
        this.listener = listener;
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() <= 2)) {
            if (inProgress) {
                inProgress = false;
                listener.onScaleEnd(view, this);
            }
            return inProgress;
        }
        if (event.getPointerCount() < 2) {
            return false;
        }
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        spanX = event.getX(1) - event.getX(0);
        spanY = event.getY(1) - event.getY(0);
        if (action == MotionEvent.ACTION_POINTER_DOWN && !inProgress) {
            previousSpan = getCurrentSpan();
            inProgress = listener.onScaleBegin(view, this);
        } else if (action == MotionEvent.ACTION_MOVE && inProgress) {
            if (listener.onScale(view, this)) {
                previousSpan = getCurrentSpan();
            }
        }
        return inProgress;
    }

    boolean isInProgress() {
        return inProgress;
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    /**
     * A new vector on each call, since Vector2DView2.angleBetween normalizes its arguments.
     */
    Vector2DView2 getCurrentSpanVector() {
        Vector2DView2 vector = new Vector2DView2();
        vector.set(spanX, spanY);
        return vector;
    }

    /**
     * The current span over the span when the gesture began or onScale last returned true.
     */
    float getScaleFactor() {
        return getCurrentSpan() / previousSpan;
    }

    private float getCurrentSpan() {
        return (float) Math.hypot(spanX, spanY);
    }

}
