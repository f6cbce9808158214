/*
 * Carries the arguments of one camera capture callback as a Runnable. run() hands the stored
 * session, request, timestamp and frame number to the holder's wrapped callback, and type chooses
 * which call is made.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackRunnable implements Runnable {
    public final long timestamp;
    public final long frameNumber;
    public final CameraCaptureSession session;
    public final CaptureCallbackHolder callback;
    public final CaptureRequest request;
    /**
     * Selects the event: 0 calls onCaptureStarted directly, and any other value goes through
     * CaptureCallbackCompat.dispatchCaptureEvent.
     */
    public final int type;

    public CaptureCallbackRunnable(CaptureCallbackHolder callback,
                                   CameraCaptureSession session,
                                   CaptureRequest request,
                                   long timestamp, long frameNumber, int type) {
        this.type = type;
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        int i = this.type;
        CaptureCallbackHolder androidCaptureCallbackHandler = this.callback;
        switch (i) {
            case 0:
                androidCaptureCallbackHandler.callback.onCaptureStarted(
                        this.session, this.request, this.timestamp, this.frameNumber);
                return;
            default:
                CaptureCallbackCompat.dispatchCaptureEvent(androidCaptureCallbackHandler.callback,
                        this.session, this.request, this.timestamp, this.frameNumber);
                return;
        }
    }

}
