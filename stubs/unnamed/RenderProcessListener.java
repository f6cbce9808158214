package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class RenderProcessListener {
  public <R> R onRenderProcessResponsive(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R onRenderProcessUnresponsive(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
