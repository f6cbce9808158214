// Stand-in for the Cast framework's options builder used by the player session.
package unnamed;

import android.content.Context;

public class RemoteConfigBuilder {
  public Context context;
  public Object clock;
  public long timeoutMs;
  public boolean built;
}
