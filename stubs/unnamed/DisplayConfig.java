package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class DisplayConfig {
  public static class MAX_BITMAP_SIZE { public static <R> R get() { throw new UnsupportedOperationException("stand-in"); } }
}
