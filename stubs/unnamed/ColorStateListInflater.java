package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ColorStateListInflater {
  public static <R> R inflate(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
