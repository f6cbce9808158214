/*
 * Checked exception wrapping a failure thrown by a coroutine dispatcher; the message names the
 * dispatcher and context, and getCause() returns the wrapped throwable.
 */
package unnamed;

public final class CoroutineDispatcherException extends Exception {

    public final Throwable cause;

    public CoroutineDispatcherException(Throwable cause, CoroutineDispatcher coroutineDispatcher, CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + coroutineDispatcher + " threw an exception, context = " + coroutineContext, cause);
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
