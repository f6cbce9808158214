// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class RemoteInterface {
    public <T> T asBinder(Object... args) {
        throw new UnsupportedOperationException("stand-in: RemoteInterface.asBinder");
    }
    public android.os.IBinder asBinder() {
        throw new UnsupportedOperationException("stand-in");
    }
}
