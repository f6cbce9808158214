// Stand-in for a kotlinx.coroutines Channel (renamed): an unbounded queue that can be closed.
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public class EventChannel {
  private final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
  private volatile Throwable closeCause;
  private volatile boolean closed;

  public Object trySend(Object item) {
    if (closed) return FailedResult.INSTANCE;
    queue.add(item);
    return item;
  }

  public Object tryReceive() {
    Object item = queue.poll();
    return item == null ? FailedResult.INSTANCE : item;
  }

  /**
   * Blocks even after close, where a real channel throws once drained.
   */
  public Object receive() throws InterruptedException {
    return queue.take();
  }

  public synchronized boolean close(boolean cancel, Throwable cause) {
    if (closed) return false;
    closed = true;
    closeCause = cause;
    return true;
  }

  public void send(Object event, String name) {
    throw new UnsupportedOperationException("stand-in");
  }
}
