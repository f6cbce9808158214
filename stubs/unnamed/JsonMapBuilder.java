package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class JsonMapBuilder {
  public <R> R put(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R putAll(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
