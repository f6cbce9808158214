package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class NetworkMonitor {
  public NetworkMonitor(Object... args) {}
  public <R> R currentNetwork(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
