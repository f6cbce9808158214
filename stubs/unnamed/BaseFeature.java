// Stand-in for the Flutter embedding's accessibility setting observer (renamed): a setting of the bridge and whether it is on.
package unnamed;

public abstract class BaseFeature {
    public final io.flutter.view.d bridge;
    public final io.flutter.view.a listener;

    public BaseFeature(io.flutter.view.d bridge, io.flutter.view.a listener) {
        this.bridge = bridge;
        this.listener = listener;
    }

    public abstract boolean isInversionEnabled();
}
