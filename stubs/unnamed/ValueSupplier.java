package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ValueSupplier {
  public ValueSupplier(Object... args) {}
  public <R> R invoke(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R get(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
