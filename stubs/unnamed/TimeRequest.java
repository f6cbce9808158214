// Stand-in for Media3's subtitle output options (renamed): where to start, and whether cues before it are kept.
package unnamed;

public final class TimeRequest {
  public final long timeUs;
  public final boolean inclusive;

  public TimeRequest(long timeUs, boolean inclusive) {
    this.timeUs = timeUs;
    this.inclusive = inclusive;
  }
}
