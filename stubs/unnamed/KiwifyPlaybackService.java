package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class KiwifyPlaybackService {
  public <R> R startForeground(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R stopForeground(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R stopSelf(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R i(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R getString(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
