package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ArgChecks {
  public static <R> R notNull(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R checkNotEmpty(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
