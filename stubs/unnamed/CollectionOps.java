package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class CollectionOps {
  public static <R> R removeIf(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
