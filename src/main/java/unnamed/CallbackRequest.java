package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A connect request: probes the renderer on the worker, then on the main thread either hands the
 * renderer over (pending until the handover reports back) or posts the dlna:connect error. A
 * request whose id is no longer current does nothing.
 */
public final class CallbackRequest implements Runnable {
    public final DlnaRoutes routes;
    public final PendingPlayback device;
    public final int request;
    public final String deviceId;
    private Boolean reachable;

    public CallbackRequest(DlnaRoutes routes, PendingPlayback device, int request, String deviceId) {
        this.routes = routes;
        this.device = device;
        this.request = request;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        if (reachable == null) {
            reachable = new DlnaRenderer(device.controlUrl).getTransportInfo().state != TransportState.UNREACHABLE;
            new Handler(Looper.getMainLooper()).post(this);
            return;
        }
        DlnaRoutes r = routes;
        if (r.closed || r.requestId != request || r.connectingDevice != device) {
            return;
        }
        r.connectingDevice = null;
        if (!reachable) {
            r.postError(deviceId, "Could not reach ".concat(device.name));
            r.postStatus();
            return;
        }
        r.pendingDevice = device;
        r.postStatus();
        BoundFunction handover = r.manager.callback;
        if (handover != null) {
            handover.invoke(device);
        }
    }
}
