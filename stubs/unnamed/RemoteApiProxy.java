// Stand-in for a GMS binder proxy.
package unnamed;

import android.os.IBinder;

public class RemoteApiProxy extends BinderInterface {
  public RemoteApiProxy(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }
}
