// Stand-in for Media3's CuesWithTiming (renamed): cues with their start time and duration.
package unnamed;

import java.util.List;

public final class TimelineSegment {
  public final long startTimeUs;
  public final long durationUs;
  public final List cues;

  public TimelineSegment(long startTimeUs, long durationUs, List cues) {
    this.startTimeUs = startTimeUs;
    this.durationUs = durationUs;
    this.cues = cues;
  }
}
