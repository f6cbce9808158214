// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class FlagStore {
    public <T> T put(Object... args) {
        throw new UnsupportedOperationException("stand-in: FlagStore.put");
    }
}
