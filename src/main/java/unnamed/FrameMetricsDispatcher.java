/*
 * Fans each frame-metrics callback from a window out to every listener in the list it was given,
 * in list order. Dispatch happens while holding this object's monitor.
 */
package unnamed;

import android.os.Handler;
import android.view.FrameMetrics;
import android.view.Window;

import java.util.ArrayList;

public final class FrameMetricsDispatcher implements Window.OnFrameMetricsAvailableListener {

    public final ArrayList listeners;
    public static Handler mainHandler;

    public FrameMetricsDispatcher(ArrayList listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onFrameMetricsAvailable(
        Window window,
        FrameMetrics frameMetrics,
        int i
    ) {
        // The list is read under this dispatcher's lock. The list belongs to the caller, so
        // changes made without that lock are not excluded.
        synchronized (this) {
            ArrayList list = this.listeners;
            // The size is read once before the loop, inside the lock.
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object next = list.get(index);
                index++;
                Window.OnFrameMetricsAvailableListener listener = (Window.OnFrameMetricsAvailableListener) next;
                listener.onFrameMetricsAvailable(window, frameMetrics, i);
            }
        }
    }
}
