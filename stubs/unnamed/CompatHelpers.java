package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class CompatHelpers {
  public static <R> R loadColorStateList(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R loadDrawable(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
