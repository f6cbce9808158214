// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: RTP-Info parser.
package unnamed;

public final class tr5 {
    public static vg5 a(android.net.Uri uri, String header) throws iw4 {
        throw new UnsupportedOperationException("stand-in: RTP-Info");
    }
}
