package com.bramerel.frame.blender;

import android.view.View;

/**
 * Receives the two-finger gesture of a {@link MultiTouchDetector}. By default it takes the
 * gesture, keeps the previous span on each move and ignores the end.
 */
class GestureListenerBase {

    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        return true;
    }

    /**
     * @return true to measure the next scale factor from this event, false to keep the previous
     * span.
     */
    public boolean onScale(View view, MultiTouchDetector detector) {
        return false;
    }

    public void onScaleEnd(View view, MultiTouchDetector detector) {
    }

}
