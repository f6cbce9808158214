// Stand-in for Firebase's heartbeat controller.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public class HeartBeatController implements HeartBeatSource {
  public Context context;
  public Executor executor;
}
