// Stand-in for a Media3 consumer (renamed): receives each timed segment.
package unnamed;

public interface SegmentSink {
  void accept(TimelineSegment segment);
}
