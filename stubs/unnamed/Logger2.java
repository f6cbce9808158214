package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class Logger2 {
  public static <R> R logUnknownEvent(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
