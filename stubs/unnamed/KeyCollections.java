// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class KeyCollections {
    public static <T> T of(Object... args) {
        throw new UnsupportedOperationException("stand-in: KeyCollections.of");
    }
}
