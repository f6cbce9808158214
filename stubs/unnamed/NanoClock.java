// Stand-in for a library's clock base: a source of elapsed nanoseconds.
package unnamed;

public abstract class NanoClock {
  public abstract long elapsedNanos();
}
