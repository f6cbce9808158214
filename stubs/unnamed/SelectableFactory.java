// Stand-in for a Firestore-style selectable factory.
package unnamed;

public final class SelectableFactory {
    public static Selectable fromString(String field) {
        return new SelectableValue(field);
    }
}
