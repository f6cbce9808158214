// Stand-in for a Kotlin helper (renamed): the failure of next() past the end.
package unnamed;

import java.util.NoSuchElementException;

public final class gm3 {
  private gm3() {}

  public static void j() {
    throw new NoSuchElementException();
  }
}
