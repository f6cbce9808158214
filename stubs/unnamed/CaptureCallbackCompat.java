// Stand-in for CameraX's camera2 compat (renamed): the readout-started event, the other timed capture event.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackCompat {
  private CaptureCallbackCompat() {}

  public static void dispatchCaptureEvent(CameraCaptureSession.CaptureCallback callback,
      CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
    callback.onReadoutStarted(session, request, timestamp, frameNumber);
  }
}
