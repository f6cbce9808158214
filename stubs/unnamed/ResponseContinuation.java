// Stand-in for Firebase Messaging's continuation.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ResponseContinuation implements Continuation {
  public ResponseContinuation(Object owner, int kind) {}

  @Override
  public Object then(Task task) {
    throw new UnsupportedOperationException("stand-in: Firebase Messaging");
  }
}
