/*
 * Installs gesture tracking on an Android window by replacing its Window.Callback with a
 * GestureWindowCallback. The detector array, time provider, session tracker and logger are handed
 * both to a GestureEventHandler and to that callback, so the two share the same collaborators.
 * equals, hashCode and toString are built from the detector array.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class DatadogGesturesTracker {

    public final Detector[] a;

    public final TimeProvider b;

    public final SessionTracker c;

    public final CacheLogger d;


    public DatadogGesturesTracker(Detector[] a, TimeProvider b
            , SessionTracker c, CacheLogger d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }



    /**
     * A null window is ignored. Otherwise, the callback already set on the window is passed to the
     * new callback as its previous callback.
     */
    public final void a(Window window, Context context, GestureListener gestureListener) {
        if (window == null) return;

        Window.Callback previousCallback = window.getCallback();
        // A missing callback is replaced by a NoOpWindowCallback, so the wrapper is never given
        // null.
        if (previousCallback == null) {
            previousCallback = new NoOpWindowCallback();
        }

        Object unused = ByteBufferPool.DEFAULT;
        // The event handler receives the window and context only through weak references, so
        // holding the handler does not by itself keep them reachable.
        final WeakReference<Window> windowRef = new WeakReference<>(window);
        final WeakReference<Context> contextRef = new WeakReference<>(context);
        final GestureEventHandler eventHandler = new GestureEventHandler(
                gestureListener,
                windowRef,
                a,
                b,
                contextRef,
                d,
                c
        );

        // This pool is built from the context and the event handler, and is passed to the window
        // callback as its tap detector.
        ByteBufferPool tapDetector = new ByteBufferPool(context, eventHandler);

        Window.Callback gesturesWindowCallback = new GestureWindowCallback(
                window,
                gestureListener,
                previousCallback,
                tapDetector,
                b,
                a,
                d
        );

        // Calling this twice wraps the window again, because the callback installed here becomes
        // the previous callback on the next call.
        window.setCallback(gesturesWindowCallback);
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DatadogGesturesTracker that = (DatadogGesturesTracker) o;

        if (!Arrays.equals(a, that.a)) {
            return false;
        }
        return TimeProvider.class.equals(TimeProvider.class);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(a) + 544;
        return TimeProvider.class.hashCode() + result * 31 + result;
    }

    @Override
    public final String toString() {
        // The detector array is rendered with pn.F between the class-name prefix and a closing
        // parenthesis.
        return TextUtil.concat("DatadogGesturesTracker(",
                pn.F(a, null, null, 63),
                ")");
    }

}
