package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PlaybackEngine {
  public <R> R refresh(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public Object clockOffsetMs;
}
