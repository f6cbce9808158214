package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ErrorReporter {
  public static <R> R reportUnsupported(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R report(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
