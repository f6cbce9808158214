package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ImmutableHeaders extends java.util.HashMap<String, String> {
  public static <R> R copyOf(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
