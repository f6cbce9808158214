/*
 * Runs connect requests one at a time, in submission order, on a single named worker thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The worker for connect requests. */
public final class DiscoveryExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("sample_player-dlna-connect", 1));

    public void submit(Runnable request) {
        executor.execute(request);
    }
}
