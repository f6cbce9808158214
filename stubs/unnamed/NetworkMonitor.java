// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class NetworkMonitor {
    public <T> T onNetworkChanged(Object... args) {
        throw new UnsupportedOperationException("stand-in: NetworkMonitor.onNetworkChanged");
    }
}
