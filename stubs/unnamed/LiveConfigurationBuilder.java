package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class LiveConfigurationBuilder {
  public long targetOffsetMs;
  public long minOffsetMs;
  public long maxOffsetMs;
  public float minPlaybackSpeed;
  public float maxPlaybackSpeed;
}
