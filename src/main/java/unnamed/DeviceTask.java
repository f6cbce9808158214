package unnamed;

import kotlin.Unit;

/**
 * Kind 0 loads the controller's media on the session and reports the result (AudioFocusTask kind
 * 3); kind 1 stops a session that is no longer used.
 */
public final class DeviceTask implements Runnable {
    public final DlnaController controller;
    public final DlnaServer device;
    public final int kind;
    public final int instanceId;
    public final DlnaMedia media;
    public final long positionMs;

    public DeviceTask(DlnaController controller, DlnaServer device, int kind) {
        this.controller = controller;
        this.device = device;
        this.kind = kind;
        this.instanceId = controller.instanceId;
        this.media = controller.media;
        this.positionMs = controller.state.positionMs;
    }

    @Override
    public void run() {
        if (kind == 1) {
            try {
                device.renderer.invokeAction("Stop");
            } catch (UpnpException e) {
                // a renderer that is gone needs no stop
            }
            return;
        }
        Object result;
        try {
            device.load(positionMs, media.source, media.title, media.thumbnailUrl);
            result = Unit.INSTANCE;
        } catch (Exception e) {
            result = new Failure(e);
        }
        controller.dispatcher.execute(new AudioFocusTask(controller, instanceId, result));
    }
}
