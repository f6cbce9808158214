// Stand-in for MediaRouter's route provider.
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Unlike MediaRouter, notifies no callback.
 */
public class RouteProvider {
  public Object discoveryRequest;
  public boolean pendingDiscoveryUpdate;
  public Handler handler = new Handler(Looper.getMainLooper());
  public Object callback;
  public Object descriptor;

  public void setDescriptor(Object descriptor) {
    this.descriptor = descriptor;
  }
}
