package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TaggedFieldHolder {
  public <R> R release(Object... args) { throw new UnsupportedOperationException("stand-in"); }
    public static Object listeners;
}
