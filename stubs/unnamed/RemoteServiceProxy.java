// Stand-in for a GMS binder proxy.
package unnamed;

import android.os.IBinder;

public class RemoteServiceProxy extends BinderInterface {
  public RemoteServiceProxy(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }
}
