// Stand-in for the camera2 availability listener of a camera library, a role of ChannelTask that no job reaches.
package unnamed;

public class AvailabilityListener extends android.hardware.camera2.CameraManager.AvailabilityCallback {
}
