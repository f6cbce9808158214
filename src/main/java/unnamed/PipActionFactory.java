package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

/** Builds the three picture-in-picture remote actions. */
public final class PipActionFactory {
    private PipActionFactory() {}

    /** RemoteAction exists from API 26, which the callers have checked; nothing to prepare. */
    public static void prepare() {}

    public static RemoteAction backwardAction(Icon icon, String text, PendingIntent intent) {
        return new RemoteAction(icon, "Rewind", text, intent);
    }

    public static RemoteAction pauseAction(Icon icon, PendingIntent intent) {
        return new RemoteAction(icon, "Pause", "Pause", intent);
    }

    public static RemoteAction playAction(Icon icon, PendingIntent intent) {
        return new RemoteAction(icon, "Play", "Play", intent);
    }

    public static RemoteAction forwardAction(Icon icon, String text, PendingIntent intent) {
        return new RemoteAction(icon, "Fast forward", text, intent);
    }

    /** Another role (CameraX output configurations) that no job reaches. */
    public static <R> R createDeferred(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }
}
