/*
 * Holds one partial wake lock that is not reference-counted, so one release undoes any number of
 * acquires. setStayAwake acquires or releases only when the held state differs from the request,
 * and does nothing when no power manager was available.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Keeps the CPU awake while a renderer session plays from the phone's stream server. */
public final class WakeLockHolder {
    public final PowerManager.WakeLock lock;

    public WakeLockHolder(Context context) {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.lock = manager != null ? manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "kiwify:dlna") : null;
        if (lock != null) {
            lock.setReferenceCounted(false);
        }
    }

    public void setStayAwake(boolean stayAwake) {
        if (lock == null) {
            return;
        }
        if (stayAwake && !lock.isHeld()) {
            lock.acquire();
        } else if (!stayAwake && lock.isHeld()) {
            lock.release();
        }
    }
}
