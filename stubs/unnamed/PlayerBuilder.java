package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PlayerBuilder {
  public PlayerBuilder(Object... args) {}
  public <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R setSourceFactory(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R setTrackSelector(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public boolean built;
  public ValueSupplier loadControlSupplier;
  public Object audioAttributes;
  public boolean handleAudioFocus;
  public boolean handleNoisy;
  public int wakeMode;
  public boolean wakeModeSet;
  public long seekBackIncrementMs;
  public long seekForwardIncrementMs;
}
