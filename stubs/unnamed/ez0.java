// Stand-in for Guava's ExecutionSequencer (renamed): the listener that ends one task, which no job reaches.
package unnamed;

public class ez0 implements Runnable {
  public ez0(Object task, Object next, Object previous, Object future, Object executor, int kind) {
  }

  @Override
  public void run() {
    throw new UnsupportedOperationException("stand-in: sequencer listener");
  }
}
