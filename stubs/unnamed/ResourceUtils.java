package unnamed;

import java.io.Closeable;

// Stand-in for kotlin-stdlib's closeFinally: closes, keeping the first failure.
public final class ResourceUtils {
  private ResourceUtils() {}

  public static void closeFinally(Closeable closeable, Throwable cause) {
    if (closeable == null) return;
    try {
      closeable.close();
    } catch (Throwable t) {
      if (cause != null) cause.addSuppressed(t);
    }
  }
}
