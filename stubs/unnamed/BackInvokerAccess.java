// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class BackInvokerAccess {
    public static <T> T _access$addObserverForBackInvoker(Object... args) {
        throw new UnsupportedOperationException("stand-in: BackInvokerAccess._access$addObserverForBackInvoker");
    }
}
