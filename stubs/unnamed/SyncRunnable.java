// Stand-in for MediaRouter's sync task.
package unnamed;

public class SyncRunnable implements Runnable {
  @Override
  public void run() {}
}
