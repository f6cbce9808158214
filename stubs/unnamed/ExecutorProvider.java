package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ExecutorProvider {
  public static <R> R wrap(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R direct(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
