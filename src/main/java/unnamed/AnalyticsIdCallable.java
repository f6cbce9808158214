/*
 * Wraps one of two analytics queries as a Callable chosen by mode. Mode 0 returns a String, and
 * any other mode returns a Long. Both queries enqueue an AnalyticsClientTask on the client read
 * from the FirebaseAnalytics instance, then block on a BlockingResultReceiver until the result
 * arrives or 120 seconds pass.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AnalyticsIdCallable implements Callable {

    /**
     * Selects the query in call(): 0 gives the String result, and every other value gives the Long
     * result.
     */
    public final int mode;

    public final FirebaseAnalytics analytics;

    /**
     * Both branches run the same null check, so analytics must be non-null whatever mode is
     * passed.
     */
    public AnalyticsIdCallable(FirebaseAnalytics analytics, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                Objects.requireNonNull(analytics);
                this.analytics = analytics;
                return;
            default:
                Objects.requireNonNull(analytics);
                this.analytics = analytics;
                return;
        }
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        FirebaseAnalytics analytics = this.analytics;
        switch (mode) {
            case 0: {
                AnalyticsClient executor = analytics.a;
                executor.getClass();
                BlockingResultReceiver task = new BlockingResultReceiver();
                executor.enqueue(new AnalyticsClientTask(executor, task, 5));
                // Blocks for up to 120000 ms (two minutes) waiting for the enqueued task to fill
                // the receiver.
                return task.awaitString(120000L);
            }
            default: {
                AnalyticsClient executor = analytics.a;
                executor.getClass();
                BlockingResultReceiver task = new BlockingResultReceiver();
                executor.enqueue(new AnalyticsClientTask(executor, task, 6));
                // Task code 6 returns a bundle rather than a string, and its payload is unwrapped
                // as a Long.
                return (Long) BlockingResultReceiver.unwrap(task.awaitBundle(120000L), Long.class);
            }
        }
    }
}
