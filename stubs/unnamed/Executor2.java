// Stand-in for a library's executors holder.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class Executor2 {
    public ScheduledExecutorService scheduler;
}
