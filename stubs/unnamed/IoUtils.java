// Stand-in for Kotlin's closeFinally (renamed): closes, keeping the first failure.
package unnamed;

import java.io.Closeable;

public final class IoUtils {
  private IoUtils() {}

  public static void closeFinally(Closeable closeable, Throwable cause) {
    try {
      closeable.close();
    } catch (Throwable t) {
      cause.addSuppressed(t);
    }
  }
}
