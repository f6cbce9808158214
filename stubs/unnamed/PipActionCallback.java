// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class PipActionCallback {
    public <T> T invoke(Object... args) {
        throw new UnsupportedOperationException("stand-in: PipActionCallback.invoke");
    }
}
