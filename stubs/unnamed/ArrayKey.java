// Stand-in for a Firestore-style field path key.
package unnamed;

public class ArrayKey {
    public Object value;
    public String path;
}
