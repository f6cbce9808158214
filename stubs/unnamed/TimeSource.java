// Stand-in for a clock.
package unnamed;

public class TimeSource {
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
