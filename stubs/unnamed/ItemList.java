// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class ItemList {
    public int size(Object... args) {
        throw new UnsupportedOperationException("stand-in: ItemList.size");
    }
    public <T> T get(Object... args) {
        throw new UnsupportedOperationException("stand-in: ItemList.get");
    }
}
