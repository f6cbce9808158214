// Stand-in for Dagger's and Kotlin's null checks (renamed): throws on a null value.
package unnamed;

import java.util.Objects;

public final class NullChecks {
  private NullChecks() {}

  public static void nullPointer(String message) {
    throw new NullPointerException(message);
  }

  public static void checkNotNull(Object value) {
    Objects.requireNonNull(value);
  }
}
