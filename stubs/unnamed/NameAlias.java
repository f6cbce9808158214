package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class NameAlias {
  public <R> R names(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
