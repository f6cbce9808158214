package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class Preconditions2 {
  public static <R> R validate(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
