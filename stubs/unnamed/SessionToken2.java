package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class SessionToken2 {
  public SessionToken2(Object... args) {}
  public ImplRef impl;
}
