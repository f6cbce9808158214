// Stand-in for Firebase Auth's error mapping.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCodes {
  private StatusCodes() {}

  public static Status toStatus(String message) {
    return new Status(17499, message, null, null);
  }
}
