// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class LocalDocuments {
    public <T> T getAll(Object... args) {
        throw new UnsupportedOperationException("stand-in: LocalDocuments.getAll");
    }
    public <T> T getDocument(Object... args) {
        throw new UnsupportedOperationException("stand-in: LocalDocuments.getDocument");
    }
}
