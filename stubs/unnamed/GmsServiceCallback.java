// Stand-in for a GMS callback binder: completes its task.
package unnamed;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GmsServiceCallback extends Binder {
  public final GmsRequest request;
  public final TaskCompletionSource source;

  public GmsServiceCallback(GmsRequest request, TaskCompletionSource source) {
    this.request = request;
    this.source = source;
  }
}
