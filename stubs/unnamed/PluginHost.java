package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PluginHost {
  public PlayerCallback callback;
  public <R> R onSinkChanged(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
