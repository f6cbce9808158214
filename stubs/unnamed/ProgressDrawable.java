// Stand-in for Material's progress indicator drawable (renamed): frames a value animator drives.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ProgressDrawable extends Drawable {
    public static void updateState(float value, AnimationState state) {
        state.fraction = value;
    }

    public abstract void applyState(float value, AnimationState state, boolean reset);
}
