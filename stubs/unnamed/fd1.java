// Stand-in for Datadog (renamed): a telemetry metric kind.
package unnamed;

public final class fd1 {
  public static final Object f = new Object();
}
