package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class Preconditions {
  public static <R> R checkState(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
