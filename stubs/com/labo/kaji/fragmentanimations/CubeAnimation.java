// Stand-in for Android-Fragment-Animations (com.labo.kaji.fragmentanimations), which no registry
// here serves: a fragment transition that turns the pages like the faces of a cube.
package com.labo.kaji.fragmentanimations;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * direction is where the pages move: 1 up, 2 down, 3 left, 4 right (the values the app passes).
 * The entering page comes in from the opposite side, turned 90 degrees about its leading edge;
 * the leaving page goes out on the given side, turning about its trailing edge.
 */
public class CubeAnimation extends Animation {
    private static final int UP = 1;
    private static final int DOWN = 2;
    private static final int LEFT = 3;
    private static final int RIGHT = 4;

    private final int mDirection;
    private final boolean mEnter;
    private final Camera mCamera = new Camera();
    private int mWidth;
    private int mHeight;

    public static CubeAnimation create(int direction, boolean enter, long duration) {
        CubeAnimation animation = new CubeAnimation(direction, enter);
        animation.setDuration(duration);
        return animation;
    }

    private CubeAnimation(int direction, boolean enter) {
        mDirection = direction;
        mEnter = enter;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // sign: +1 when the pages move towards negative x / y (left, up).
        boolean horizontal = mDirection == LEFT || mDirection == RIGHT;
        int sign = (mDirection == LEFT || mDirection == UP) ? 1 : -1;
        int size = horizontal ? mWidth : mHeight;

        float degrees;
        float shift;
        float pivot;
        if (mEnter) {
            degrees = sign * 90f * (1f - interpolatedTime);
            shift = sign * size * (1f - interpolatedTime);
            pivot = sign > 0 ? 0 : size;
        } else {
            degrees = -sign * 90f * interpolatedTime;
            shift = -sign * size * interpolatedTime;
            pivot = sign > 0 ? size : 0;
        }

        Matrix matrix = t.getMatrix();
        mCamera.save();
        if (horizontal) {
            mCamera.rotateY(-degrees);
        } else {
            mCamera.rotateX(degrees);
        }
        mCamera.getMatrix(matrix);
        mCamera.restore();
        float px = horizontal ? pivot : mWidth / 2f;
        float py = horizontal ? mHeight / 2f : pivot;
        matrix.preTranslate(-px, -py);
        matrix.postTranslate(px, py);
        if (horizontal) {
            matrix.postTranslate(shift, 0);
        } else {
            matrix.postTranslate(0, shift);
        }
    }
}
