// Stand-in for a Firestore-style selectable factory's default instance.
package unnamed;

public final class SelectableDefaults {
    public static final SelectableFactory FACTORY = new SelectableFactory();

    private SelectableDefaults() {
    }
}
