// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class SurfaceProvider implements android.graphics.SurfaceTexture.OnFrameAvailableListener {
    public int requestCount;
    public SurfaceConfig config;
    public GlExecutor executor;
    public android.os.Handler glHandler;
    public java.util.Map outputSurfaces;
    public void onFrameAvailable(android.graphics.SurfaceTexture t) {
        throw new UnsupportedOperationException("stand-in");
    }
}
