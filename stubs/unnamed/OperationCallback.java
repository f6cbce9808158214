// Stand-in for Firebase Auth: an operation's callback.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface OperationCallback {
  void onResult(Object payload);

  void onFailure(Status status);
}
