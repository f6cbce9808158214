package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ProtoValueBuilder {
  public <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R setPath(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
