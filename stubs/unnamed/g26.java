// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: an SDP parser.
package unnamed;

public final class g26 {
    public static Object a(String body) {
        throw new UnsupportedOperationException("stand-in: SDP");
    }
}
