package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class RemoteConfigBuilder {
  public Object context;
  public SystemClock2 clock;
  public long timeoutMs;
  public boolean built;
}
