// Stand-in for a GMS binder proxy.
package unnamed;

import android.os.IBinder;

public class GmsServiceProxy extends BinderInterface {
  public GmsServiceProxy(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }
}
