package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class SessionPlayer extends PlayerBase {
  public <R> R setPlayWhenReady(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R stop(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R clearMediaItems(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R prepare(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R addListener(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R setMediaItem(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
