// Stand-in for Firebase Messaging's RPC.
package unnamed;

import android.os.Bundle;
import com.google.android.gms.tasks.Task;

public class RpcClient {
  public Object app;

  /**
   * Throws instead of returning a Task.
   */
  public Task request(String senderId, Bundle extras, boolean enabled) {
    throw new UnsupportedOperationException("stand-in: Firebase Messaging");
  }
}
