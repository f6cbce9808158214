/*
 * Two-phase startup task for an engine loader. Mode 0 blocks the current thread on the loader's
 * init future. If the future fails, it logs, reports the error and stops. If it succeeds, it posts
 * a copy of itself with mode 1 to the main looper. Any non-zero mode completes initialization with
 * the application context and then posts the callback to the given handler. As a result,
 * completeInitialization runs only after the future has succeeded, on the thread of the main
 * looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Future;

public final class FlutterInitTask implements Runnable {
    public final int mode;
    public final FlutterEngineContext loader;
    public final Context context;
    public final Handler handler;
    public final PendingCallback callback;

    public FlutterInitTask(FlutterEngineContext loader, Context context, Handler handler, PendingCallback callback, int mode) {
        this.mode = mode;
        this.loader = loader;
        this.context = context;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        FlutterEngineContext loader = this.loader;
        switch (mode) {
            case 0:
                try {
                    // get blocks until the future finishes. Its result serves only as a success
                    // signal and is not passed on.
                    FlutterInitResult engine = (FlutterInitResult)((Future) loader.initFuture).get();
                } catch (Exception e) {
                    Log.e("FlutterLoader", "Flutter initialization failed.", e);
                    ErrorReporter.report(e);
                    return;
                }

                // The next phase runs on the main looper, not on the thread that waited for the
                // future.
                AudioDeviceUtils.createHandler(Looper.getMainLooper()).post(new FlutterInitTask(loader, context, handler, callback, 1));
                break;

            default:
                // The application context is passed on, not the context the task was given.
                final Context appContext = this.context.getApplicationContext();
                loader.completeInitialization(appContext, null);
                // The callback is posted only after completeInitialization returns.
                this.handler.post(this.callback);
                break;
        }
    }
}
