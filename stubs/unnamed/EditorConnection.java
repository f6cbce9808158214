package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class EditorConnection {
  public <R> R beginBatchEdit(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R endBatchEdit(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
