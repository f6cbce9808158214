package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class HandlerUtils {
  public static <R> R currentLooper(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R postOrRun(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
