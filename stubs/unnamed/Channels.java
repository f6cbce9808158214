// Stand-in for kotlinx.coroutines' Channel factory (renamed).
package unnamed;

public final class Channels {
  private Channels() {}

  public static EventChannel create(int capacity, Object overflow, Object onUndelivered, int mask) {
    return new EventChannel();
  }
}
