package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class DrawableManager {
  public static <R> R get(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public ResourceManagerRef resourceManager;
}
