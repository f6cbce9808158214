// Stand-in for Guava's ExecutionSequencer (renamed): the executor of one sequenced task, which no job reaches.
package unnamed;

import java.util.concurrent.Executor;

public class b02 implements Executor {
  public Object a;
  public Executor b;
  public final a02 state;

  public b02(a02 state) {
    this.state = state;
  }

  @Override
  public void execute(Runnable command) {
    throw new UnsupportedOperationException("stand-in: sequenced executor");
  }
}
