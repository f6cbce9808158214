// Stand-in for a Firestore-style selectable built from a value.
package unnamed;

public final class SelectableValue implements Selectable {
    public final Object value;

    public SelectableValue(Object value) {
        this.value = value;
    }
}
