// Stand-in for Firebase's token refresher state.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class TokenRefresher {
  public static final SimpleLogger LOG = new SimpleLogger("TokenRefresher");
  public long retryDelaySeconds = 30;
  public long nextRefreshMillis;
  public Handler handler = new Handler(Looper.getMainLooper());
  public Runnable refreshTask;
}
