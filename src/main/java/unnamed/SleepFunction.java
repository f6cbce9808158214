/*
 * A shared Kotlin function that blocks the calling thread for the given number of milliseconds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sleeps for the given milliseconds. */
public final class SleepFunction implements Function1 {
    public static final SleepFunction INSTANCE = new SleepFunction();

    @Override
    public Object invoke(Object ms) {
        try {
            Thread.sleep(((Number) ms).longValue());
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which sleep cleared, so callers still see it.
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }
}
