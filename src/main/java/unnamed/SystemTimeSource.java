/*
 * A shared Kotlin function that returns the wall-clock time in milliseconds, boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SystemTimeSource implements Function0 {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
