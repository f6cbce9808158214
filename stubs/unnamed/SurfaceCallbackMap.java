// Stand-in for CameraX's surface-producer callback (DispatchingCallback's camera role, which no job reaches).
package unnamed;

public class SurfaceCallbackMap implements io.flutter.view.TextureRegistry.SurfaceProducer.Callback {
    public SurfaceCallbackMap(Object request) {}
}
