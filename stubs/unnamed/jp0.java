// Stand-in for kotlin-stdlib: kotlin.text.Charsets.UTF_8, under its renamed name.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class jp0 {
    public static final Charset a = StandardCharsets.UTF_8;

    private jp0() {
    }
}
