package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PlayerBase implements PlayerControls {
  public <R> R seekTo(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R setSpeed(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
