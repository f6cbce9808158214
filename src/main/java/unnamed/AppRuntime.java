/*
 * Shared statics: a Handler that posts to the main looper, and a coroutine scope on the IO
 * dispatcher whose supervisor job keeps one failed coroutine from cancelling the others.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The app's main-thread handler and its background coroutine scope. */
public final class AppRuntime {
    private AppRuntime() {}

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
}
