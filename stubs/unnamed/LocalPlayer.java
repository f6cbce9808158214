package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class LocalPlayer {
  public <R> R currentMedia(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public int playbackState(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R currentPosition(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public boolean isPlaying(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R stop(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R setPlayWhenReady(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
