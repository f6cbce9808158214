package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class Warnings {
  public static <R> R warn(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
