// Stand-in for Media3's ParserException (renamed).
package unnamed;

import java.io.IOException;

public class iw4 extends IOException {
}
