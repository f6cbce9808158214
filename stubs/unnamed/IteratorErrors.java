// Stand-in for outside code named only by unreached roles of RunnableTask2: a plain type whose members throw.
package unnamed;

public class IteratorErrors {
    public static <T> T unexpectedElement(Object... args) {
        throw new UnsupportedOperationException("stand-in: IteratorErrors.unexpectedElement");
    }
    public static RuntimeException unexpectedElement(Object it) {
        throw new UnsupportedOperationException("stand-in");
    }
}
