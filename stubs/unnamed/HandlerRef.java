package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public interface HandlerRef {
  public default <R> R removeCallbacks(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
