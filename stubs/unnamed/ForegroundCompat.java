// Stand-in for androidx's ContextCompat/ServiceCompat: start a foreground service, register a
// receiver with its export flags, enter the foreground with a service type.
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ForegroundCompat {
    private ForegroundCompat() {}

    public static void startForeground(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent);
        else context.startService(intent);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
        if (Build.VERSION.SDK_INT >= 26) return context.registerReceiver(receiver, filter, permission, null, flags);
        return context.registerReceiver(receiver, filter, permission, null);
    }

    /**
     * No API check: ServiceCompat drops the type below API 29.
     */
    public static void startForegroundTyped(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }

    /**
     * Same unchecked call; the type-taking startForeground needs API 29.
     */
    public static void startForegroundTypedLegacy(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
