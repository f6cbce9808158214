// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class StateErrors {
    public static <T> T signal(Object... args) {
        throw new UnsupportedOperationException("stand-in: StateErrors.signal");
    }
}
