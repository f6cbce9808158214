// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class RemoteInterface {
    public android.os.IBinder asBinder() {
        throw new UnsupportedOperationException("stand-in");
    }
    public void dispatchFirst(int targetId, int contextId, int first, int second) {
        throw new UnsupportedOperationException("stand-in: RemoteInterface.dispatchFirst");
    }
    public void dispatchSecond(int targetId, int contextId, int first, int second) {
        throw new UnsupportedOperationException("stand-in: RemoteInterface.dispatchSecond");
    }
    public void dispatchDefault(int targetId, int contextId, int first, int second) {
        throw new UnsupportedOperationException("stand-in: RemoteInterface.dispatchDefault");
    }
}
