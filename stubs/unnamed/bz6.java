// Stand-in for Guava's TrustedListenableFutureTask (renamed): its interruptible task.
package unnamed;

public class bz6 {
  public final cz6 task;
  public final Object callable;

  public bz6(cz6 task, Object callable) {
    this.task = task;
    this.callable = callable;
  }
}
