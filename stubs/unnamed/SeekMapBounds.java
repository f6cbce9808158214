// Stand-in for Media3's SeekMap (renamed): whether a stream seeks, its duration and the seek points for a time.
package unnamed;

public interface SeekMapBounds {
  boolean isSeekableFlag();

  long getDurationUs();

  SeekPointPair getSeekPoints(long timeUs);
}
