package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ScanEventHandler {
  public <R> R complete(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public Object scope;
}
