// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class IteratorErrors {
    public static RuntimeException unexpectedElement(Object it) {
        throw new UnsupportedOperationException("stand-in");
    }
}
