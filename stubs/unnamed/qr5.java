// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: RTSP message utilities.
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class qr5 {
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Object h = "\r\n";

    private qr5() {
    }

    /**
     * Every helper here throws, whereas Media3's RTSP message utilities parse their input.
     */
    public static int a(String method) {
        throw new UnsupportedOperationException("stand-in: RTSP method");
    }

    public static List b(String methods) {
        throw new UnsupportedOperationException("stand-in: RTSP methods");
    }

    public static q2 c(String session) {
        throw new UnsupportedOperationException("stand-in: RTSP session");
    }

    public static pr5 d(android.net.Uri uri) {
        throw new UnsupportedOperationException("stand-in: RTSP credentials");
    }

    public static q2 e(String authenticate) {
        throw new UnsupportedOperationException("stand-in: RTSP authentication");
    }

    public static String g(int method) {
        throw new UnsupportedOperationException("stand-in: RTSP method");
    }
}
