// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class Feature extends FeatureScope {
    public FeatureType getFeatureType() {
        throw new UnsupportedOperationException("stand-in: Feature.getFeatureType");
    }
}
