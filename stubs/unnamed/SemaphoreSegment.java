// Stand-in for kotlinx.coroutines' semaphore segment (renamed): a numbered segment linked to the one before it.
package unnamed;

public class SemaphoreSegment {
  public final long id;
  public final SemaphoreSegment previous;
  public final int pointers;

  public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
    this.id = id;
    this.previous = previous;
    this.pointers = pointers;
  }
}
