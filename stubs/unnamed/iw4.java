// Stand-in for Media3's ParserException (renamed).
package unnamed;

import java.io.IOException;

/**
 * Keeps only message and cause, while Media3's ParserException also records whether content was
 * malformed and its data type.
 */
public class iw4 extends IOException {
  public iw4() {
  }

  public iw4(String message, Throwable cause) {
    super(message, cause);
  }

  public static iw4 b(String message, Throwable cause) {
    return new iw4(message, cause);
  }
}
