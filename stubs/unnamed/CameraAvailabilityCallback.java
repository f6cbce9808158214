// Stand-in for the camera2 availability callback of a camera plugin, a role of ChannelTask that no job reaches.
package unnamed;

public class CameraAvailabilityCallback extends android.hardware.camera2.CameraManager.AvailabilityCallback {
}
