package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class LoadRequestParser {
  public static <R> R parse(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
