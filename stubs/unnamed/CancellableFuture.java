package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public interface CancellableFuture {
    default <T> T cancel(Object... args) {
        throw new UnsupportedOperationException("stand-in: CancellableFuture.cancel");
    }
}
