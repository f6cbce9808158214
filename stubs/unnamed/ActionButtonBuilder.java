package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ActionButtonBuilder {
  public ActionButtonBuilder(Object... args) {}
  public <R> R setSlot(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public Object displayName;
}
