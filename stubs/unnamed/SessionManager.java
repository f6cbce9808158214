// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

import android.os.Looper;

public class SessionManager {
    public int refCount;
    public Looper playbackLooper;
    public java.util.List references;
    public <T> T acquire(Object... args) {
        throw new UnsupportedOperationException("stand-in: SessionManager.acquire");
    }
}
