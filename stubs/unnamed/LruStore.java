package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class LruStore {
  public <R> R get(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R put(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
