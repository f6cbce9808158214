// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class ConnectionTarget {
    public <T> T reconnect(Object... args) {
        throw new UnsupportedOperationException("stand-in: ConnectionTarget.reconnect");
    }
}
