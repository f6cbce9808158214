package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class p90 {
  public static <R> R i(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
