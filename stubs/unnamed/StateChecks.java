// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class StateChecks {
    public static <T> T checkState(Object... args) {
        throw new UnsupportedOperationException("stand-in: StateChecks.checkState");
    }
}
