// Stand-in for FlycoAnimation (com.flyco.animation), which no registry here serves: an animation
// made of ObjectAnimators played together on a view.
package com.flyco.animation;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Puts this animation's animators on the view into {@link #animatorSet}. */
    public abstract void setAnimation(View view);

    /** Resets the view's transform and plays the animation on it. */
    public void playOn(View view) {
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
