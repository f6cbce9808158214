package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class LiveConfiguration {
  public LiveConfiguration(Object... args) {}
  public <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static LiveConfiguration DEFAULT;
  public long targetOffsetMs;
  public long minOffsetMs;
  public long maxOffsetMs;
  public float minPlaybackSpeed;
  public float maxPlaybackSpeed;
}
