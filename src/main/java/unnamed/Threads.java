/*
 * Thread helpers: starting a named daemon thread, and asserting that the caller runs on the
 * Android main looper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Threads {
    private Threads() {
    }

    /** Starts a daemon thread that runs the task. */
    public static Thread start(String name, Function0 task) {
        Thread thread = new Thread(task::invoke, name);
        // Must be set before start; a daemon thread does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public static void checkMainThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
