package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ForegroundCompat {
  public static <R> R startForegroundWithType(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R startForegroundWithServiceType(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
