// Stand-in for Guava's callback listener.
package unnamed;

public class FutureListener implements Runnable {
  public FutureListener(int kind, Object future, Object callback) {}

  @Override
  public void run() {}
}
