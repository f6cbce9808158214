package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ArgParser {
  public static ArgumentsRef arguments(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R toNumber(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
