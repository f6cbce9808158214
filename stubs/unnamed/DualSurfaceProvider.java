// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class DualSurfaceProvider implements android.graphics.SurfaceTexture.OnFrameAvailableListener {
    public int requestCount;
    public DualSurfaceConfig config;
    public Object executor;
    public Object alternateTexture;
    public Object defaultTexture;
    public android.os.Handler glHandler;
    public java.util.Map outputSurfaces;
    public void onFrameAvailable(android.graphics.SurfaceTexture t) {
        throw new UnsupportedOperationException("stand-in");
    }
}
