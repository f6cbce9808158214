// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class StateObserver {
    public <T> T onChanged(Object... args) {
        throw new UnsupportedOperationException("stand-in: StateObserver.onChanged");
    }
}
