// Stand-in for Media3's Subtitle: cue times and cues.
package unnamed;

import java.util.List;

public interface CueTimeline {
  int getNextEventTimeIndex(long timeUs);

  long getEventTime(int index);

  List<Object> getCues(long timeUs);

  int getEventTimeCount();
}
