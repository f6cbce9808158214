package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ListenersRef {
  public <R> R add(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R iterator(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
