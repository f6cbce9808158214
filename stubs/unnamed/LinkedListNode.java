package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class LinkedListNode {
  public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater NEXT = null;
  public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater REMOVED_REF = null;
  public <R> R repairLinks(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
