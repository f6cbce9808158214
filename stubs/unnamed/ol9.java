// Stand-in for kotlin-stdlib: closeFinally of a Closeable after an error.
package unnamed;

import java.io.Closeable;

public final class ol9 {
    private ol9() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        StreamClosing.closeAfterError(closeable, cause);
    }
}
