package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PauseSupport {
  public static PauseSupport NONE;
  public static PauseSupport PAUSE_RESUME;
}
