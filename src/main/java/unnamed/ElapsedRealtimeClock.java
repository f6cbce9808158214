/*
 * Supplies time since boot in nanoseconds from SystemClock, with clockType choosing the source.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends NanoClock {
    public final int clockType;

    public ElapsedRealtimeClock(int clockType) {
        super();
        this.clockType = clockType;
    }

    @Override
    public final long elapsedNanos() {
        switch (this.clockType) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                // Any type but 0 scales milliseconds, so 1234 ms reads as 1234000000 ns.
                return SystemClock.elapsedRealtime() * 1000000L;
        }
    }
}
