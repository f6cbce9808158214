package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class fl9 {
  public static <R> R a(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
