package unnamed;

import android.graphics.Bitmap;

import app.mobile.kiwify.playback_tools.MediaNotificationService;

/** The artwork result: kept and shown only if no later load or stop has begun since. */
public final class Consumer {
    public final int generation;
    public final MediaNotificationService service;

    public Consumer(int generation, MediaNotificationService service) {
        this.generation = generation;
        this.service = service;
    }

    public Object invoke(Object bitmap) {
        if (bitmap != null && generation == service.artworkGeneration) {
            service.artwork = (Bitmap) bitmap;
            service.updateMediaMetadata();
            service.updateNotification();
        }
        return null;
    }
}
