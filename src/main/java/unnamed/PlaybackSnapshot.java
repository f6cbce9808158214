/*
 * An immutable set of values that the stateChanged report reads; the single constructor fixes
 * every field, and nothing is computed later.
 */
package unnamed;

/** The player's state as the stateChanged event reports it. */
public final class PlaybackSnapshot {
  public final long positionMs;
  public final long durationMs;
  public final long bufferedPositionMs;
  public final boolean isPlaying;
  public final boolean isBuffering;
  /**
   * The playback rate, kept as a double while the other values are longs or flags.
   */
  public final double speed;

  public PlaybackSnapshot(long positionMs, long durationMs, long bufferedPositionMs, boolean isPlaying, boolean isBuffering, double speed) {
    this.positionMs = positionMs;
    this.durationMs = durationMs;
    this.bufferedPositionMs = bufferedPositionMs;
    this.isPlaying = isPlaying;
    this.isBuffering = isBuffering;
    this.speed = speed;
  }
}
