package com.bramerel.frame.blender;

/**
 * One step of a layer's transform, applied by {@link ImageTouchListener#applyTransform}.
 */
class TransformParams {
    final ImageTouchListener owner;
    float deltaX;
    float deltaY;
    float deltaScale;
    float deltaAngle;
    float pivotX;
    float pivotY;
    float minimumScale;
    float maximumScale;

    TransformParams(ImageTouchListener owner) {
        this.owner = owner;
    }

}
