// Stand-in for a GMS callback binder: completes its task.
package unnamed;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

public class RemoteApiCallback extends Binder {
  public final ApiRequest request;
  public final TaskCompletionSource source;

  public RemoteApiCallback(ApiRequest request, TaskCompletionSource source) {
    this.request = request;
    this.source = source;
  }
}
