package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class EnumDescriptor {
  public <R> R getElementsCount(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R getElementAnnotations(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R getKind(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R getElementName(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
