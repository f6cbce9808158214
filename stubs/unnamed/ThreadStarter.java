package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ThreadStarter {
  public static <R> R start(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
