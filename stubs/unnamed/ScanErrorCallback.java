// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public interface ScanErrorCallback {
    default <T> T invoke(Object... args) {
        throw new UnsupportedOperationException("stand-in: ScanErrorCallback.invoke");
    }
}
