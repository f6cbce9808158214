package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PrefFilters {
  public static <R> R isAllowed(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R decode(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
