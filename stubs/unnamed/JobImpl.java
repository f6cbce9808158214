package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class JobImpl implements CancellableFuture {
  public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater STATE = null;
}
