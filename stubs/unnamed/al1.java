// Stand-in for Guava's DirectExecutor (renamed).
package unnamed;

import java.util.concurrent.Executor;

public enum al1 implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
