// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

import android.util.Size;

public class SurfaceRequest {
    public Size resolution;
    public Object lock;
    public Object listener;
    public Object listenerExecutor;
    public SurfaceInfo currentInfo;
    public boolean useAlternate;
    public <T> T provideSurface(Object... args) {
        throw new UnsupportedOperationException("stand-in: SurfaceRequest.provideSurface");
    }
}
