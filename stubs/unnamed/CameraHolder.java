// Stand-in for a camera library's holder of the CameraManager, a role of ChannelTask that no job reaches.
package unnamed;

public class CameraHolder {
    public android.hardware.camera2.CameraManager cameraManager;
}
