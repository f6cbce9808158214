/*
 * Supplies a width, height and bounds rectangle, and builds deferred animators from a transition
 * context, optionally with a scale.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsProvider {
  float getWidth();
  float getHeight();
  Rect getBounds();
  DeferredValue createAnimator(TransitionContext context);
  DeferredValue createAnimatorWithScale(float scale, TransitionContext context);
}
