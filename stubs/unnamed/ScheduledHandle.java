// Stand-in for a library's handle of a scheduled timeout task and its future.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledHandle {
    public final TimeoutTask task;
    public final ScheduledFuture future;

    public ScheduledHandle(TimeoutTask task, ScheduledFuture future) {
        this.task = task;
        this.future = future;
    }
}
