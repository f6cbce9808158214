package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class FunctionRef {
  public FunctionRef(Object... args) {}
  public <R> R invoke(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
