package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ProtoValue {
  public static <R> R newBuilder(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
