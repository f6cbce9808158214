// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class Receiver {
    public <T> T accept(Object... args) {
        throw new UnsupportedOperationException("stand-in: Receiver.accept");
    }
}
