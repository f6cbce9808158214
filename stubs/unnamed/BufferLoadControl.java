package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class BufferLoadControl {
  public static <R> R checkAtLeast(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public BufferLoadControl(Object... args) {}
}
