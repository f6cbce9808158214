// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class DocumentReference {
    public <T> T iterator(Object... args) {
        throw new UnsupportedOperationException("stand-in: DocumentReference.iterator");
    }
    public int size(Object... args) {
        throw new UnsupportedOperationException("stand-in: DocumentReference.size");
    }
}
