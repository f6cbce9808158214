package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class CallChannel {
  public <R> R setHandler(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public CallChannel(Object... args) {}
}
