// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class DocumentKey {
    public static <T> T invalid(Object... args) {
        throw new UnsupportedOperationException("stand-in: DocumentKey.invalid");
    }
}
