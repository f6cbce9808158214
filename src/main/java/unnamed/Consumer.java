package unnamed;

import android.graphics.Bitmap;

import app.mobile.kiwify.playback_tools.MediaNotificationService;

/**
 * The artwork result: kept and shown only if no later load or stop has begun since. Kind 12 (the
 * DLNA discovery's callback): the renderer a connect picked goes to the handover in its holder.
 */
public final class Consumer extends BoundFunction {
    public final int generation;
    public final MediaNotificationService service;

    public Consumer(int generation, MediaNotificationService service) {
        super(service, 0);
        this.generation = generation;
        this.service = service;
    }

    public Consumer(Object holder, int kind) {
        super(holder, kind);
        this.generation = 0;
        this.service = null;
    }

    @Override
    public Object invoke(Object bitmap) {
        if (kind == 12) {
            Object handover = ((MirrorRouteHolder) target).value;
            return handover instanceof BoundFunction ? ((BoundFunction) handover).invoke(bitmap) : null;
        }
        if (bitmap != null && generation == service.artworkGeneration) {
            service.artwork = (Bitmap) bitmap;
            service.updateMediaMetadata();
            service.updateNotification();
        }
        return null;
    }
}
