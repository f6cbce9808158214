package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TimestampShifter {
  public <R> R getFirstSampleUs(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public long lastUnadjustedUs;
  public long offsetUs;
}
