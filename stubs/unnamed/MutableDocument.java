// Stand-in for Firestore's local document (renamed): the key that a mutation is matched by.
package unnamed;

public class MutableDocument {
    public DocumentKeyValue key;
}
