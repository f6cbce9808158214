// Stand-in for the Cast framework's player options.
package unnamed;

public class RemoteConfig {
  public final long timeoutMs;

  public RemoteConfig(RemoteConfigBuilder builder) {
    this.timeoutMs = builder.timeoutMs;
  }
}
