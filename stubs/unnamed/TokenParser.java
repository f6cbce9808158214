// Stand-in for Firebase Auth: maps an error message to a status.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TokenParser {
  private TokenParser() {}

  public static Status statusFromMessage(String message) {
    return new Status(17499, message, null, null);
  }
  public static <R> R toStatus(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
