package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TaskPoster {
  public static <R> R post(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
