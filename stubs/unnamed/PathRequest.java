package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PathRequest {
  public <R> R getPath(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
