// Stand-in for androidx's ServiceCompat check: whether an exception is the refusal to start a
// foreground service from the background.
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.os.Build;

public final class ExceptionChecker {
    private ExceptionChecker() {}

    public static boolean isForegroundNotAllowed(Exception e) {
        return Build.VERSION.SDK_INT >= 31 && e instanceof ForegroundServiceStartNotAllowedException;
    }
}
