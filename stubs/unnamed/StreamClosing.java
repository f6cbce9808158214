// Stand-in for kotlin-stdlib: closeFinally after an error (the close failure is suppressed).
package unnamed;

import java.io.Closeable;

public final class StreamClosing {
    private StreamClosing() {
    }

    public static void closeAfterError(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
