// Stand-in for Firebase Auth.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface AuthTaskCallback {
  void onUserUpdated(TokenInfo token, UserRecord user);

  void onFailure(Status status);
}
