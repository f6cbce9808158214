// Stand-in for Media3 (PositionSupplier.getExtrapolating): position moving with elapsed time, capped.
package unnamed;

import android.os.SystemClock;

public final class ExtrapolatedPosition implements PositionSupplier {
    public final long positionMs;
    public final long atRealtimeMs;
    public final long maxMs;

    public ExtrapolatedPosition(long positionMs, long atRealtimeMs, long maxMs) {
        this.positionMs = positionMs;
        this.atRealtimeMs = atRealtimeMs;
        this.maxMs = maxMs;
    }

    @Override
    public long get() {
        // Normal speed only; Media3 scales elapsed time by playback speed.
        return Math.min(maxMs, positionMs + SystemClock.elapsedRealtime() - atRealtimeMs);
    }
}
