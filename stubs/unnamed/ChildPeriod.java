package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ChildPeriod {
  public <R> R ensurePrepared(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public TrackGroupArray tracks;
}
