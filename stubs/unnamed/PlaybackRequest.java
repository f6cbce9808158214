package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PlaybackRequest {
  public <R> R toBuilder(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public PlaybackRequest(Object... args) {}
}
