// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

import android.util.Size;

public class CameraSurfaceRequest {
    public Size resolution;
    public <T> T provideSurface(Object... args) {
        throw new UnsupportedOperationException("stand-in: CameraSurfaceRequest.provideSurface");
    }
}
