// Stand-in for Kotlin's NoWhenBranchMatchedException (renamed): an event of no known kind.
package unnamed;

public final class Logger2 {
  private Logger2() {}

  public static void logUnknownEvent() {
    throw new IllegalStateException("unknown player event");
  }
}
