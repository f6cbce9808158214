// Stand-in for kotlin-stdlib: InputStream.readBytes.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReading {
    private StreamReading() {
    }

    public static byte[] readAllBytes(InputStream input) throws IOException {
        return input.readAllBytes();
    }
}
