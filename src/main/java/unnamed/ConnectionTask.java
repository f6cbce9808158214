/*
 * Carries out one Connection state transition per run, chosen by the integer kind given at
 * construction. Apart from kind 2, which only re-posts a kind 4 task through the connection's
 * executors, each branch reads connection.state first and returns without effect when the current
 * state does not allow the step. Kind 3 is the final step: it marks the connection DISCONNECTED
 * and shuts its executors down.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs one of the connection's state transitions, selected by {@code kind}.
 */
public final class ConnectionTask implements Runnable {
    public final int kind;
    public final Connection connection;

    public ConnectionTask(Connection connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // In the RECONNECTING state the pending connect is dropped and
                // completeDisconnect() runs directly, without the socket close used below.
                if (this.connection.state != ConnectionState.RECONNECTING) {
                    // A connection that is already disconnecting or disconnected is left alone, so
                    // a repeated request does not close the socket again.
                    if (this.connection.state == ConnectionState.DISCONNECTING || this.connection.state == ConnectionState.DISCONNECTED) {
                        return;
                    }
                    this.connection.setState(ConnectionState.DISCONNECTING);
                    // With no socket only the state changes here; with one, a close is requested
                    // with code 1000 and an empty reason.
                    if (this.connection.session.socket != null) {
                        this.connection.session.closer.close(1000, "", false);
                        return;
                    }
                    return;
                }
                this.connection.session.pendingConnect = null;
                this.connection.setState(ConnectionState.DISCONNECTING);
                this.connection.completeDisconnect();
                return;
            case 1:
                // A connect request is honoured only from a stopping or stopped state and ignored
                // in any other.
                if (this.connection.state == ConnectionState.DISCONNECTING || this.connection.state == ConnectionState.DISCONNECTED) {
                    this.connection.connect();
                    return;
                }
                return;
            case 2:
                // The reconnect is deferred: the kind 4 task runs later through the executors
                // instead of within this call.
                this.connection.executors.post(new ConnectionTask(this.connection, 4));
                return;
            case 3:
                // Only a connection still DISCONNECTING moves to DISCONNECTED, and the executors
                // are shut down after that state change.
                if (this.connection.state == ConnectionState.DISCONNECTING) {
                    this.connection.setState(ConnectionState.DISCONNECTED);
                    TaskExecutors executors = this.connection.executors;
                    // Shut down both executors once the connection is fully closed
                    synchronized (executors) {
                        ExecutorService executor = (ExecutorService) executors.executor;
                        if (executor != null) {
                            executor.shutdown();
                            // Nulling each field under the lock means a later pass finds nothing
                            // and skips the shutdown.
                            executors.executor = null;
                        }
                        ExecutorService scheduler = (ScheduledExecutorService) executors.scheduler;
                        if (scheduler != null) {
                            scheduler.shutdown();
                            executors.scheduler = null;
                        }
                    }
                    return;
                }
                return;
            default:
                // Kind 4 and any unlisted kind: connect again only while still RECONNECTING, after
                // dropping the pending connect.
                if (this.connection.state != ConnectionState.RECONNECTING) {
                    return;
                }
                this.connection.session.pendingConnect = null;
                this.connection.connect();
                return;
        }
    }
}
