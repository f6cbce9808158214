/*
 * A lifecycle that is always resumed: getState reports RESUMED, each added observer is sent
 * onStart and then onResume at once, and removal does nothing.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

// coil.request.GlobalLifecycle
public final class GlobalLifecycle extends LifecycleCallbacks {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();

    /**
     * Passed as the lifecycle owner argument to every onStart and onResume call.
     */
    public static final ResumeObserver resumeObserver = new ResumeObserver();

    @Override
    public void addObserver(LifecycleListener observer) {
        // Observers must be DefaultLifecycleObserver, because events are delivered by calling its
        // onStart and onResume directly.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            String message = observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.";
            throw new IllegalArgumentException(message.toString());
        }

        DefaultLifecycleObserver lifecycleObserver = (DefaultLifecycleObserver) observer;
        lifecycleObserver.onStart(resumeObserver);
        lifecycleObserver.onResume(resumeObserver);
    }

    @Override
    public LifecycleState getState() {
        return LifecycleState.RESUMED;
    }

    @Override
    public void removeObserver(LifecycleListener observer) {
    }

    @Override
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
