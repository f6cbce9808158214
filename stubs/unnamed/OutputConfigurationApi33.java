package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class OutputConfigurationApi33 {
  public static <R> R setMirrorMode(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R setDynamicRangeProfile(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R setSensorPixelMode(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
