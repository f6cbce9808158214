// Stand-in for a request store: pending requests by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestStore {
  public final Map<Object, PendingRequest> pending = new HashMap<>();

  public PendingRequest take(Object id) {
    return pending.remove(id);
  }
}
