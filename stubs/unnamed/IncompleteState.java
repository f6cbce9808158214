package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public interface IncompleteState {
  public default NodeList getNotifyList() { throw new UnsupportedOperationException("stand-in"); }
  public default boolean isActive() { throw new UnsupportedOperationException("stand-in"); }
  public default void dispose() {  }
}
