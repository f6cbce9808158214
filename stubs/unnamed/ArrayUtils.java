package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ArrayUtils {
  public static <R> R sizeHint(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
