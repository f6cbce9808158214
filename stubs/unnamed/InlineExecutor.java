// Stand-in for a direct executor.
package unnamed;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
  public InlineExecutor(int kind) {}

  @Override
  public void execute(Runnable command) {
    command.run();
  }
  public static InlineExecutor INSTANCE;
}
