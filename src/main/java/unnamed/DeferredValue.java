/*
 * Future-like value that can be awaited by suspension, selected on, or read once complete.
 */
package unnamed;

public interface DeferredValue extends CancellableFuture {
    Object await(SuspendContinuation continuation);

    AwaitClause getOnAwait();

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();
}
