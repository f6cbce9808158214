/*
 * A mutable holder of two positions and a peak value; the no-arg constructor sets both positions
 * to Long.MIN_VALUE + 1 and peakValue to -Float.MAX_VALUE.
 */
package unnamed;

public final class PlaybackState {
    public long startPositionUs;

    public long positionUs;
    public float peakValue;

    public PlaybackState() {
        startPositionUs = -9223372036854775807L;
        peakValue = -3.4028235E38F;
        positionUs = -9223372036854775807L;
    }

    // Leaves all fields at zero.
    public PlaybackState(int ignored) {}
}
