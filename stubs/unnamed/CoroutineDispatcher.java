// Stand-in for kotlinx.coroutines' dispatcher (renamed): CoroutineDispatcherException names it in its message.
package unnamed;

public abstract class CoroutineDispatcher {}
