// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class Notifier {
    public <T> T send(Object... args) {
        throw new UnsupportedOperationException("stand-in: Notifier.send");
    }
    public void deliver() {
        throw new UnsupportedOperationException("stand-in: Notifier.deliver");
    }
    public void dispatch(Object payload) {
        throw new UnsupportedOperationException("stand-in: Notifier.dispatch");
    }
}
