// Stand-in for Media3's extractor seeker (renamed): byte positions for times, and what is known of the stream.
package unnamed;

public interface SeekIndex {
  long timeUsToPosition(long timeUs);

  long getEndPosition();

  boolean isLengthKnown();

  int getBitrate();
}
