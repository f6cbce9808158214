// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class CollectionStore {
    public <T> T nextCollectionToUpdate(Object... args) {
        throw new UnsupportedOperationException("stand-in: CollectionStore.nextCollectionToUpdate");
    }
    public <T> T getOffset(Object... args) {
        throw new UnsupportedOperationException("stand-in: CollectionStore.getOffset");
    }
    public <T> T updateIndexEntries(Object... args) {
        throw new UnsupportedOperationException("stand-in: CollectionStore.updateIndexEntries");
    }
    public <T> T updateCollectionOffset(Object... args) {
        throw new UnsupportedOperationException("stand-in: CollectionStore.updateCollectionOffset");
    }
}
