// Stand-in for Media3's replacing-cues timeline (renamed): the sorted change times and the cues showing at a time.
package unnamed;

import java.util.List;

public interface SegmentTimeline {
  int size();

  long timeAt(int index);

  /** The index of the first change time after {@code timeUs}, or -1 when there is none. */
  int indexOf(long timeUs);

  List segmentsAt(long timeUs);
}
