package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class RemotePlayer {
  public <R> R seekTo(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R setPlayWhenReady(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
