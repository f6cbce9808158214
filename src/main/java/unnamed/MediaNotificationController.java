package unnamed;

import android.content.Context;

/** The notification channel's target: the context that sends intents to MediaNotificationService. */
public final class MediaNotificationController {
    public final Context context;

    public MediaNotificationController(Context context, int unused) {
        this.context = context;
    }
}
