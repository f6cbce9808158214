package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ImmutableSeq {
  public static <R> R copyOf(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
