package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class CallbackRef {
  public <R> R onPrepared(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R onLoadingRequested(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
