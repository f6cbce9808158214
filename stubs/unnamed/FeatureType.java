// Stand-in for CameraX's feature kinds (renamed): the kind a session feature reports.
package unnamed;

public enum FeatureType {
    FPS_RANGE
}
