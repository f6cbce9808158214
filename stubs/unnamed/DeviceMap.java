// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class DeviceMap implements io.flutter.view.TextureRegistry.SurfaceProducer.Callback {
    public DeviceMap(Object... args) {}
}
