// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class ListenerHost {
    public <T> T deliver(Object... args) {
        throw new UnsupportedOperationException("stand-in: ListenerHost.deliver");
    }
}
