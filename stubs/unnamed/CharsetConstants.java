// Stand-in for kotlin-stdlib: kotlin.text.Charsets.ISO_8859_1, the charset of HTTP heads.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
    public static final Charset DEFAULT = StandardCharsets.ISO_8859_1;

    private CharsetConstants() {
    }
}
