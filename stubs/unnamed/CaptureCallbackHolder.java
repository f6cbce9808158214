// Stand-in for CameraX's capture callback wrapper (renamed): the camera2 callback it forwards to.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackHolder {
  public final CameraCaptureSession.CaptureCallback callback;

  public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback callback) {
    this.callback = callback;
  }
}
