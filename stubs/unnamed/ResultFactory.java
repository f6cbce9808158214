// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class ResultFactory {
    public static <T> T failure(Object... args) {
        throw new UnsupportedOperationException("stand-in: ResultFactory.failure");
    }
}
