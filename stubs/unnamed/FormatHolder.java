package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class FormatHolder {
  public boolean contains(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R groupValues(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
