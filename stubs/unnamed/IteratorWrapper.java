package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class IteratorWrapper {
  public <R> R next(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public Object iterator;
}
