package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class CodedWriter {
  public <R> R writeBytes(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R writeTag(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public Object wrapper;
}
