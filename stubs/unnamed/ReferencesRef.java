package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ReferencesRef {
  public ReferencesForTargetRef referencesForTarget(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R removeReferencesForTarget(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
