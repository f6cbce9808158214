/*
 * On each animator frame, reads the animated float, folds it into the shared AnimationState
 * through ProgressDrawable's static updateState, applies that state to the drawable and requests a
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressDrawable drawable;
    public final AnimationState animationState;

    public AnimationUpdateListener(ProgressDrawable drawable, AnimationState animationState) {
        this.drawable = drawable;
        this.animationState = animationState;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Assumes the animator produces Float values; any other type throws ClassCastException.
        float value = (Float) animation.getAnimatedValue();
        AnimationState animationState = this.animationState;
        ProgressDrawable.updateState(value, animationState);
        this.drawable.applyState(value, animationState, false);
        this.drawable.invalidateSelf();
    }
}
