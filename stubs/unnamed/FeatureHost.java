// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class FeatureHost {
    public FeatureHost coreState(Object... args) {
        throw new UnsupportedOperationException("stand-in: FeatureHost.coreState");
    }
    public <T> T getFeature(Object... args) {
        throw new UnsupportedOperationException("stand-in: FeatureHost.getFeature");
    }
    public FeatureHost contextRegistry;
    public IdHolder idHolder;
    public void register(Object listener) {
        throw new UnsupportedOperationException("stand-in");
    }
}
