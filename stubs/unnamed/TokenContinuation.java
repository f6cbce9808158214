// Stand-in for Firebase Messaging's continuation.
package unnamed;

import com.google.android.gms.tasks.Continuation;

public class TokenContinuation implements Continuation {
  public TokenContinuation(Object owner, Object executor, int kind) {}
}
