package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ArrayHelpers {
  public static <R> R asList(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
