// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class RemoteDocs {
    public <T> T getOverlays(Object... args) {
        throw new UnsupportedOperationException("stand-in: RemoteDocs.getOverlays");
    }
}
