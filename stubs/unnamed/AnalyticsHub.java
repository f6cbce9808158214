// Stand-in for Media3's AnalyticsCollector: its listeners.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsHub {
  public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
