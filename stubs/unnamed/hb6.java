// Stand-in for a Kotlin helper (renamed): the failure of a search that found no element.
package unnamed;

import java.util.NoSuchElementException;

public final class hb6 {
  private hb6() {}

  public static void q(String message) {
    throw new NoSuchElementException(message);
  }
}
