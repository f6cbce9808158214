package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TrackIdSource {
  public <R> R generateNewId(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R checkInitialized(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public Object trackId;
  public Object formatId;
}
