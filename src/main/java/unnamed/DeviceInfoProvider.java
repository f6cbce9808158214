/*
 * Kotlin Function0 whose invoke returns one device fact, picked by the selector given at
 * construction: 0 gives the low-RAM flag, 1 counts displays whose state is outside {1, 0}, and any
 * other value gives total memory in MiB. Callers get a boxed Boolean, a boxed Integer or null.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoProvider extends zk3 implements Function0 {
    /**
     * Picks the branch in invoke; only 0 and 1 have their own branch, and every other value,
     * negatives included, falls through to total memory.
     */
    public final int selector;

    public final Context context;

    public DeviceInfoProvider(Context context, int selector) {
        super(0);
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        // Stays null when a branch cannot produce a value, so null means unavailable rather than
        // zero or false.
        Object result = null;
        Context context = this.context;
        switch (selector) {
            case 0:
                // Whether the device reports itself as low on RAM.
                try {
                    result = context.getSystemService(ActivityManager.class).isLowRamDevice();
                } catch (Exception e) {}
                // Any exception from the service lookup or the query is swallowed and null is
                // returned.
                return result;
            case 1: {
                // Number of displays that are neither unknown (0) nor off (1).
                Object systemService = context.getSystemService("display");
                // A missing or unexpected display service yields null rather than a count of 0.
                DisplayManager manager = systemService instanceof DisplayManager ? (DisplayManager) systemService : null;
                if (manager != null) {
                    Display[] displays = manager.getDisplays();
                    int count = 0;
                    for (Display display : displays) {
                        // The excluded-state list is rebuilt for every display; with one display
                        // on and one off the loop counts 1.
                        if (!pn.K(new Integer[]{1, 0}).contains(display.getState())) {
                            count++;
                        }
                    }
                    result = count;
                }
                return result;
            }
            default:
                // Total memory in MiB.
                try {
                    ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(info);
                    // Divides bytes by 1048576 (2^20) and truncates, so 4294967296 bytes gives
                    // 4096 and 1.5 MiB gives 1.
                    result = (int) (info.totalMem / 1048576L);
                } catch (Exception e) {}
                return result;
        }
    }
}
