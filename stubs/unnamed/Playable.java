package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public interface Playable {
  public default <R> R setPlayWhenReady(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
