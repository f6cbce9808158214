// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class AudioRouteTarget {
    public <T> T currentRoutes(Object... args) {
        throw new UnsupportedOperationException("stand-in: AudioRouteTarget.currentRoutes");
    }
    public Object routeState;
    public Object device;
    public <T> T publish(Object... args) {
        throw new UnsupportedOperationException("stand-in: AudioRouteTarget.publish");
    }
}
