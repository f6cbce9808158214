// Stand-in for AppCompat's theme checks (renamed): the tint a view takes from its theme.
package unnamed;

import android.content.Context;
import android.view.View;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void applyTint(View view, Context context) {
        throw new UnsupportedOperationException("stand-in: ThemeUtils.applyTint");
    }
}
