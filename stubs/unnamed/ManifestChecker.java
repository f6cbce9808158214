package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ManifestChecker {
  public <R> R isValid(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static ManifestChecker INSTANCE;
}
