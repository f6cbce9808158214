// Stand-in for Firebase Auth: an account collision.
package unnamed;

import com.google.android.gms.common.api.Status;

public class AccountCollisionError extends Exception {
  public AccountCollisionError(Status status, UserCredential credential, String email, String tenantId) {
    super(status.statusMessage);
  }
}
