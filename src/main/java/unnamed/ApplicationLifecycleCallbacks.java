/*
 * Registered application-wide, these callbacks are filtered to the handler's own activity. Resume,
 * pause and stop each call refreshActiveState, and the remaining callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Reads the picture-in-picture mode again when PipHandler's activity resumes, pauses or stops. */
public final class ApplicationLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final PipHandler handler;
    public final int kind;

    public ApplicationLifecycleCallbacks(PipHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    /**
     * Every activity in the app raises these callbacks, so the identity check keeps other
     * activities from triggering a refresh. While the handler holds no activity, nothing matches.
     */
    private void sync(Activity activity) {
        if (activity == handler.activity) handler.refreshActiveState();
    }

    @Override public void onActivityResumed(Activity activity) { sync(activity); }
    @Override public void onActivityPaused(Activity activity) { sync(activity); }
    @Override public void onActivityStopped(Activity activity) { sync(activity); }
    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
