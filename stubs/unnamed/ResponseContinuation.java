// Stand-in for Firebase Messaging's continuation.
package unnamed;

import com.google.android.gms.tasks.Continuation;

public class ResponseContinuation implements Continuation {
  public ResponseContinuation(Object owner, int kind) {}
}
