package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class DynamicRangeProfile {
  public static <R> R describe(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public int value;
}
