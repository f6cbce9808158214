// Stand-in for Firebase Auth: maps an error message to a status.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TokenParser {
  private TokenParser() {}

  public static Status statusFromMessage(String message) {
    return new Status(17499, message, null, null);
  }
}
