// Stand-in for Room's multi-instance invalidation service: the callback ids it keeps, with their database names.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.HashMap;
import java.util.Map;

public class MultiInstanceInvalidationService extends Service {
  public final Map<Integer, String> b = new HashMap<>();

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
