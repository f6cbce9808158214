// Stand-in for Media3's SeekPoints (renamed): the seek points at and after a time.
package unnamed;

public final class SeekPointPair {
  public final SeekPosition first;
  public final SeekPosition second;

  public SeekPointPair(SeekPosition first, SeekPosition second) {
    this.first = first;
    this.second = second;
  }
}
