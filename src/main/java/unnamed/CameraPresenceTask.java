/*
 * Runnable that runs one of several actions on a camera presence provider, chosen by a fixed mode.
 * In mode 0, the camera of each registered source is passed to handleCamera. In mode 1, the work
 * happens under the provider's lock: any pending refresh future is cancelled and a new refresh
 * sequence starts with 3 retries. The constructor that takes a trigger always sets mode 2.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CameraPresenceTask implements Runnable {
    public final int mode;
    public final CameraPresenceProvider owner;

    /**
     * The trigger argument is not stored; mode is fixed at 2.
     */
    public CameraPresenceTask(CameraPresenceProvider owner, PresenceTrigger ignored) {
        this.mode = 2;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CameraPresenceProvider provider = this.owner;
        switch (mode) {
            case 0:
                for (Object listener : provider.sources) {
                    provider.handleCamera(((CameraSource) listener).getCamera());
                }
                return;

            case 1:
                // Holding the provider's lock makes cancelling the old refresh and starting the
                // new one a single step for other code that locks on the same object.
                synchronized (provider.lock) {
                    Future future = provider.refreshFuture;
                    if (future != null) {
                        // Passing false lets a refresh that is already running finish rather than
                        // interrupting it.
                        future.cancel(false);
                    }
                    CameraLog.debug("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");
                    provider.refreshWithRetries(3, provider.sources);
                }
                return;

            default:
                if (ListUtils.copyOf(provider.sources).isEmpty()) {
                    return;
                }
                return;
        }
    }

    public CameraPresenceTask(CameraPresenceProvider owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
