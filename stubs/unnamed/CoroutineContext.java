// Stand-in for kotlinx.coroutines' context (renamed): CoroutineDispatcherException names it in its message.
package unnamed;

public interface CoroutineContext {}
