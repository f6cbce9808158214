// Stand-in for Media3 (WakeLockManager): holds the wake lock LockReleaseRunnable releases.
package unnamed;

public class WakeLockManager {
    public Object lock;
}
