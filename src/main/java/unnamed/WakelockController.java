/*
 * Adds or clears the keep-screen-on window flag of the attached activity to match enabled. Callers
 * set activity and enabled, then call updateWakelock, which does nothing while no activity is
 * attached.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the attached activity's screen on while enabled. */
public final class WakelockController {
    public Activity activity;
    public boolean enabled;

    public WakelockController(int unused) {}

    public void updateWakelock() {
        Activity current = activity;
        if (current == null) return;
        if (enabled) current.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else current.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
