// Stand-in for a GMS callback binder: completes its task.
package unnamed;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

public class RemoteServiceCallback extends Binder {
  public final int kind;
  public final TaskCompletionSource source;

  public RemoteServiceCallback(int kind, TaskCompletionSource source) {
    this.kind = kind;
    this.source = source;
  }
}
