// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a DASH representation.
package unnamed;

public class ff1 {
    public final java.util.HashSet b = new java.util.HashSet();

    public ff1(Object source, android.net.Uri uri, String id) {
        b.add(id);
    }
}
