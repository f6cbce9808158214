// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class FeatureScope {
    public void sendEvent(Object event) {
        throw new UnsupportedOperationException("stand-in");
    }
}
