// Stand-in for kotlinx.coroutines' semaphore settings (renamed): the number of cells in a segment.
package unnamed;

public final class SemaphoreSegmentCompanion {
  public static final int segmentSize = 16;

  private SemaphoreSegmentCompanion() {}
}
