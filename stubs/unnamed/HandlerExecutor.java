// Stand-in for an executor posting to a Handler.
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
  public final Handler handler;

  public HandlerExecutor(Handler handler) {
    this.handler = handler;
  }

  public HandlerExecutor(Handler handler, int kind) {
    this(handler);
  }

  @Override
  public void execute(Runnable command) {
    if (!handler.post(command)) throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
  }
}
