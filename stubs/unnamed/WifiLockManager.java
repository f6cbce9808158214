// Stand-in for Media3 (WifiLockManager): holds the Wi-Fi lock LockReleaseRunnable releases.
package unnamed;

public class WifiLockManager {
    public Object lock;
}
