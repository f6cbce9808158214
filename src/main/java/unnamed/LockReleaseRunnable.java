/*
 * Runnable whose kind, fixed at construction, decides how the owner and held objects are cast and
 * used. Kinds 0 and 4 release a wake lock or a Wi-Fi lock under the manager's monitor, and only
 * while the shared flag is still set. Kind 1 delivers an event, and kind 2 reports a websocket
 * failure. Kind 3 hands the Wi-Fi release to a new named thread that runs kind 4.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.PowerManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LockReleaseRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object held;

    public LockReleaseRunnable(int kind, Object owner, Object held) {
        this.kind = kind;
        this.owner = owner;
        this.held = held;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object owner = this.owner;
        Object held = this.held;

        switch (kind) {
            case 0:
                WakeLockManager wakeLockManager = (WakeLockManager) owner;
                AtomicBoolean releaseWakeLock = (AtomicBoolean) held;
                synchronized (wakeLockManager) {
                    // The flag is read while holding the manager's monitor, so the release happens
                    // only if the flag is still true at that moment.
                    if (releaseWakeLock.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockManager.lock;
                        // The manager may hold no lock yet, in which case nothing is released.
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 1:
                ((EventDispatcher) owner).deliver((DispatchedEvent) held);
                return;
            case 2:
                SocketConnection connection = (SocketConnection) owner;
                Exception exception = (Exception) held;
                connection.onFailure(exception, "An exception was thrown by the websocket", null);
                return;
            case 3:
                LockTaskHolder holder = (LockTaskHolder) owner;
                AtomicBoolean releaseWifiLock = (AtomicBoolean) held;
                WifiLockManager wifiLockManager = (WifiLockManager) holder.target;
                // A thread starts only when the flag is set, and the same flag object is passed
                // on, so kind 4 checks it again under the manager's monitor before releasing.
                if (releaseWifiLock.get()) {
                    // Release on a separate thread
                    new Thread(new LockReleaseRunnable(4, wifiLockManager, releaseWifiLock), "ExoPlayer:WifiLockManager").start();
                    return;
                }
                return;
            default:
                // Any kind other than 0 to 3 lands here, so the objects passed in must be a Wi-Fi
                // lock manager and an AtomicBoolean.
                WifiLockManager wifiLockManager2 = (WifiLockManager) owner;
                AtomicBoolean releaseWifiLock2 = (AtomicBoolean) held;
                synchronized (wifiLockManager2) {
                    if (releaseWifiLock2.get()) {
                        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) wifiLockManager2.lock;
                        if (wifiLock != null) {
                            wifiLock.release();
                        }
                    }
                }
                return;
        }
    }
}
