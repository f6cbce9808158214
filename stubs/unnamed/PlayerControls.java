package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public interface PlayerControls extends Playable {
  public default <R> R setVolume(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
