// Stand-in for Play Core's logger.
package unnamed;

public class TaggedLogger {
  public final String tag;

  public TaggedLogger(String tag) {
    this.tag = tag;
  }

  /**
   * Always throws, unlike Play Core's logger, which logs.
   */
  public static void debug(Object... args) {
    throw new UnsupportedOperationException("stand-in");
  }
}
