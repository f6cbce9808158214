package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class StateRef3 {
  public Object pendingRoute;
}
